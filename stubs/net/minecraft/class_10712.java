package net.minecraft;

// Stand-in for Minecraft's TooltipDisplayComponent.
public interface class_10712 {}
