package net.minecraft;

// Stand-in for Minecraft's LivingEntity.
public class class_1309 extends class_1297 {
    public class_1309(class_4048 dimensions, class_1937 world) { super(dimensions, world); }

    /**
     * Fixed true; Minecraft's version also checks difficulty and whether the target can take
     * damage.
     */
    public boolean method_18395(class_1309 target) { return true; }
}
