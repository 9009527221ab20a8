package net.minecraft;

// Stand-in for Minecraft's PlayerEntity.
public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) { super(class_4048.method_18385(0.6f, 1.8f), world); }
}
