package net.minecraft;

// Stand-in for Minecraft's SmallFireballEntity.
public class class_1677 extends class_1297 {
    public final class_243 velocity;

    /**
     * The owner argument is ignored here, whereas Minecraft's fireball records its owner.
     */
    public class_1677(class_1937 world, class_1309 owner, class_243 velocity) { super(class_4048.method_18385(0.3125f, 0.3125f), world); this.velocity = velocity; }
}
