// Stand-in for Minecraft's BlockHitResult: only passed along.
package net.minecraft;

public class class_3965 {}
