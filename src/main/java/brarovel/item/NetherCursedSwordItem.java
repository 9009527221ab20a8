/*
 * Defines the cursed sword item: each hit on the server sets the target on fire and may summon a
 * FriendlyBlazeEntity next to the attacking player. The blaze gets the player's UUID as its owner,
 * which its targeting checks use to spare that player. It starts on the struck target if that
 * target is still alive. The item also always shows a glint and adds four colored tooltip lines.
 */
package brarovel.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_9886;

import brarovel.NetherCursedSword;
import brarovel.entity.FriendlyBlazeEntity;

public class NetherCursedSwordItem extends class_1792 {

    /**
     * EXTRA_DAMAGE and ATTACK_SPEED are passed with class_9886.field_52590 to method_66333 in the
     * constructor.
     */
    private static final float EXTRA_DAMAGE = 14.0F;
    private static final float ATTACK_SPEED = -2.4F;
    /**
     * A blaze spawns only when the method_43057 roll is below this value, the attacker is a
     * class_1657, and the world is a class_3218.
     */
    private static final float BLAZE_SUMMON_CHANCE = 0.25F; // 25% chance
    private static final int FIRE_DURATION_SECONDS = 5;


    public NetherCursedSwordItem(class_1792.class_1793 settings) {
        // Sword stats based on the tool material
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Always show the enchantment glint
        return true;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Runs the inherited hit behavior before the added effects.
        super.method_7873(stack, target, attacker);

        class_1937 world = attacker.method_37908();

        // Only run server-side logic
        if (world.field_9236) return;

        // Apply fire effect
        target.method_5639(FIRE_DURATION_SECONDS);

        // Chance to summon a blaze
        if (world.method_8409().method_43057() < BLAZE_SUMMON_CHANCE && attacker instanceof class_1657 player && world instanceof class_3218 serverWorld) {
             FriendlyBlazeEntity blaze = new FriendlyBlazeEntity(
                 NetherCursedSword.FRIENDLY_BLAZE_ENTITY_TYPE,
                 serverWorld
             );
             // Set before spawning, so the blaze's target checks exclude this player from its
             // first tick.
             blaze.setOwnerUuid(player.method_5667()); // Set the owner
             // Position it near the player
             blaze.method_5814(
                 player.method_23317() + (world.method_8409().method_43058() - 0.5D) * 2.0D,
                 player.method_23318() + 1.0D,
                 player.method_23321() + (world.method_8409().method_43058() - 0.5D) * 2.0D
             );
             // A dead target is not assigned; the blaze then picks its own target on its next
             // server tick.
             if (target.method_5805()) {
                 blaze.method_5980(target);
             }
             // Added last so that position, owner and target are already in place.
             serverWorld.method_8649(blaze);
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        // Add custom tooltip lines
        textConsumer.accept(class_2561.method_43470("\u00A74Cursed by the Nether").method_27692(class_124.field_1079));
        textConsumer.accept(class_2561.method_43470("\u00A77Burns enemies on hit").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("\u00A76Chance to summon a Friendly Blaze").method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43470("\u00A78Dropped by the Nether Cursed Wraith").method_27692(class_124.field_1063));
    }
}
