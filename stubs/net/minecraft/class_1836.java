package net.minecraft;

// Stand-in for Minecraft's TooltipType.
public interface class_1836 {}
