// Stand-in for Minecraft's NavigationType: only passed along.
package net.minecraft;

public class class_10 {}
