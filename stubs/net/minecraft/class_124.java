package net.minecraft;

// Stand-in for Minecraft's Formatting.
public enum class_124 { field_1079, field_1080, field_1065, field_1063 }
