package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

// Stand-in for Fabric API's ItemGroupEvents.
public final class ItemGroupEvents {
    private static final Map<class_5321<?>, List<Consumer<Entries>>> LISTENERS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> tab) { return LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>())::add; }

    public interface Event {
        void register(Consumer<Entries> listener);
    }

    public static final class Entries extends ArrayList<class_1792> {
        /**
         * Constructing runs the tab's listeners, which Fabric API runs when the game builds the
         * tab.
         */
        public Entries(class_5321<?> tab) { LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.accept(this)); }

        public void method_45421(class_1792 item) { add(item); }
    }
}
