// Stand-in for Minecraft's BlockView: only passed along.
package net.minecraft;

public class class_1922 {}
