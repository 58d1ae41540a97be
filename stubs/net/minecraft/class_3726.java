// Stand-in for Minecraft's ShapeContext: only passed along.
package net.minecraft;

public class class_3726 {}
