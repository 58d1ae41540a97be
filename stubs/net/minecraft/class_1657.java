// Stand-in for Minecraft's PlayerEntity: only passed along.
package net.minecraft;

public class class_1657 {}
