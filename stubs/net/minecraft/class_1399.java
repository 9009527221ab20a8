package net.minecraft;

// Stand-in for Minecraft's RevengeGoal.
public class class_1399 extends class_1352 {
    public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {}
}
