// Stand-in for Minecraft's BlockPos: only passed along.
package net.minecraft;

public class class_2338 {}
