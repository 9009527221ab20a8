package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

// Stand-in for Minecraft's World.
public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random;

    public class_1937(boolean isClient, long seed) { this.field_9236 = isClient; this.random = new class_5819(seed); }

    public class_5819 method_8409() { return random; }
    /**
     * Adds any entity, even one already in the list; Minecraft's server world refuses a repeated
     * UUID.
     */
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.intersects(e.method_5829()) && predicate.test(e)).collect(Collectors.toCollection(ArrayList::new));
    }
}
