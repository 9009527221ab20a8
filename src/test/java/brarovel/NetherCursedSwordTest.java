/*
 * Tests the mod's registration, the sword's hit effects and tooltip, and the friendly blaze's
 * targeting, shooting, lifetime and saving. Initialisation runs once for the class, so the
 * registries and the static sword persist across tests. JUnit makes a new instance per test, which
 * gives each test its own seed-1 server world holding an owner player and an owned blaze at the
 * origin. Blaze behaviour advances only through tick, which ticks that one blaze by hand.
 */
package brarovel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

import brarovel.entity.FriendlyBlazeEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetherCursedSwordTest {
    private static final long SUMMON_SEED = 4096; // first roll under 0.25
    private static class_1792 sword;
    private final class_3218 world = new class_3218(1);
    /**
     * Relies on world being declared above: field initialisers run in order, and spawn adds to
     * that world.
     */
    private final class_1657 owner = spawn(new class_1657(world), 0);
    private final FriendlyBlazeEntity blaze = spawn(newBlaze(world), 0);

    @BeforeAll
    static void start() {
        new NetherCursedSword().onInitialize();
        new NetherCursedSwordClient().onInitializeClient();
        sword = class_7923.field_41178.get(class_2960.method_60655(NetherCursedSword.MOD_ID, "brarovel"));
    }

    NetherCursedSwordTest() { blaze.setOwnerUuid(owner.method_5667()); }

    private static FriendlyBlazeEntity newBlaze(class_1937 world) { return new FriendlyBlazeEntity(NetherCursedSword.FRIENDLY_BLAZE_ENTITY_TYPE, world); }

    private <T extends class_1297> T spawn(T entity, double x) {
        entity.method_5814(x, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Returns the total number of fireballs in the world, not the number this call added, so later
     * assertions hold running totals.
     */
    private long tick(int times) {
        for (int i = 0; i < times; i++) blaze.method_5773();
        return world.entities.stream().filter(class_1677.class::isInstance).count();
    }

    /**
     * The target is made in the attacker's world but never spawned, so only entities the sword
     * adds appear in that world.
     */
    private static class_1657 hit(class_1309 attacker) {
        class_1657 target = new class_1657(attacker.method_37908());
        sword.method_7873(new class_1799(sword), target, attacker);
        return target;
    }

    @Test
    void startRegistersSwordBlazeAndCombatEntry() {
        class_1792.class_1793 settings = sword.settings;
        assertEquals(List.of(1, class_9886.field_52590, 14.0f, -2.4f), List.of(settings.maxCount, settings.material, settings.attackDamage, settings.attackSpeed));
        class_1299<?> type = class_7923.field_41177.get(class_2960.method_60655(NetherCursedSword.MOD_ID, "friendly_blaze"));
        assertEquals(List.of(class_1311.field_6294, 8, 10, true), List.of(type.spawnGroup, type.trackRange, type.trackedUpdateRate, type.fireImmune));
        assertEquals(class_1545.method_26906(), FabricDefaultAttributeRegistry.ATTRIBUTES.get(type));
        assertEquals(List.of(sword), new ItemGroupEvents.Entries(class_7706.field_40202));
    }

    @Test
    void clientStartRegistersBlazeRenderer() {
        assertInstanceOf(class_878.class, EntityRendererRegistry.FACTORIES.get(NetherCursedSword.FRIENDLY_BLAZE_ENTITY_TYPE).create(new class_5617.class_5618()));
    }

    @Test
    void hitBurnsTargetAndSummonsBlazeForPlayer() {
        class_1657 player = new class_1657(new class_3218(SUMMON_SEED));
        class_1657 target = hit(player);
        assertEquals(100, target.fireTicks);
        FriendlyBlazeEntity summoned = (FriendlyBlazeEntity) player.method_37908().entities.get(0);
        assertEquals(player.method_5667(), summoned.getOwnerUuid());
        assertSame(target, summoned.method_5968());
        assertTrue(Math.abs(summoned.method_23317()) <= 1 && summoned.method_23318() == 1);
    }

    @Test
    void noBlazeOnFailedRollOrForMobAttackerAndNothingOnClient() {
        assertEquals(100, hit(owner).fireTicks);
        class_3218 lucky = new class_3218(SUMMON_SEED);
        // Same seed as the summoning case, so the roll would pass; an empty world here shows that
        // a mob attacker alone prevents the summon.
        hit(newBlaze(lucky));
        class_1937 client = new class_1937(true, SUMMON_SEED);
        // A client world with the summoning seed: no fire and no blaze, so the hit does nothing
        // off the server.
        assertEquals(0, hit(new class_1657(client)).fireTicks);
        assertTrue(world.entities.size() == 2 && lucky.entities.isEmpty() && client.entities.isEmpty());
    }

    @Test
    void swordGlintsAndHasFourColouredTooltipLines() {
        assertTrue(sword.method_7886(new class_1799(sword)));
        List<class_2561> lines = new ArrayList<>();
        sword.method_67187(new class_1799(sword), null, null, lines::add, null);
        assertEquals(List.of(class_124.field_1079, class_124.field_1080, class_124.field_1065, class_124.field_1063), lines.stream().map(class_2561::formatting).toList());
    }

    @Test
    void blazeDropsOwnerForNearestHostileShootsEvery40TicksAndVanishesAfter1200() {
        // One revenge goal then two active-target goals, in the order added, since the selector
        // map keeps insertion order.
        assertEquals(List.of(class_1399.class, class_1400.class, class_1400.class), blaze.field_6185.goals.keySet().stream().map(Object::getClass).toList());
        blaze.method_5980(owner);
        assertEquals(0, tick(1));
        // A plain class_1545 built with the friendly type is not a FriendlyBlazeEntity, so it
        // counts as a hostile to target.
        class_1545 mob = spawn(new class_1545(NetherCursedSword.FRIENDLY_BLAZE_ENTITY_TYPE, world), 6);
        assertEquals(1, tick(1));
        assertSame(mob, blaze.method_5968());
        // Index 3 follows owner, blaze and mob; a positive x velocity aims from the blaze at x 0
        // toward the mob at x 6.
        assertEquals(1.0, ((class_1677) world.entities.get(3)).velocity.x());
        assertEquals(2, tick(40));
        // Brings the count to 1200 ticks: shots on ticks 2, 42, ..., 1162 make 30, and the next
        // would fall at 1202, past the lifetime.
        assertEquals(30, tick(1158));
        assertFalse(blaze.method_5805() || blaze.method_17326());
    }

    @Test
    void blazeNeverTargetsOwnerOrOtherFriendlyBlazesButTargetsOtherPlayers() {
        assertFalse(blaze.method_18395(owner) || blaze.method_18395(spawn(newBlaze(world), 3)));
        class_1657 stranger = spawn(new class_1657(world), 5);
        tick(1);
        assertSame(stranger, blaze.method_5968());
    }

    @Test
    void blazeSaveAndLoadKeepOwnerAndLifetimeAndDropAnOwnerThatIsNotAUuid() {
        // Leaves the blaze one tick short of its lifetime, so the saved counter carries over and
        // one tick of the loaded copy ends it.
        tick(1199);
        class_2487 nbt = new class_2487();
        blaze.method_5652(nbt);
        FriendlyBlazeEntity loaded = newBlaze(world);
        loaded.method_5749(nbt);
        assertEquals(owner.method_5667(), loaded.getOwnerUuid());
        loaded.method_5773();
        assertFalse(loaded.method_5805());
        nbt.method_10582("OwnerUUID", "not-a-uuid");
        loaded = newBlaze(world);
        loaded.method_5749(nbt);
        assertNull(loaded.getOwnerUuid());
    }
}
