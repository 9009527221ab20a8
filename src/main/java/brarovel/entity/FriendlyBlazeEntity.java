package brarovel.entity;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1545;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1677;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;

/**
 * Summoned helper that removes itself after MAX_LIFETIME server updates. It never targets its
 * owner or another FriendlyBlazeEntity, and it fires at the nearest hostile or non-owner player
 * every ATTACK_INTERVAL updates.
 */
public class FriendlyBlazeEntity extends class_1545 {

    /**
     * Null means no owner: every owner check is skipped and any player can become a target. Set by
     * the sword on summon and restored from "OwnerUUID".
     */
    private UUID ownerUuid; // To store the UUID of the player who summoned it
    private int lifetime = 0;
    private int attackCooldown = 0; // Cooldown for attacking
    /**
     * 1200 updates at 20 per second is 60 seconds.
     */
    private static final int MAX_LIFETIME = 1200; // 1 minute in ticks (20 ticks/sec)
    private static final int ATTACK_INTERVAL = 40; // Ticks between fireballs

    public FriendlyBlazeEntity(class_1299<? extends class_1545> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Method to set the owner
    public void setOwnerUuid(UUID uuid) {
        this.ownerUuid = uuid;
    }

    // Method to get the owner
    public UUID getOwnerUuid() {
        return this.ownerUuid;
    }

    @Override
    protected void method_5959() {
        // Replace default goals with custom ones
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(7, new class_1376(this));

        // Targeting goals
        this.field_6185.method_6277(1, new class_1399(this, new Class[0]));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1588.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, true));
    }

    // Prevents attacks against the summoner
    @Override
    public boolean method_18395(class_1309 target) {
        // The owner is matched by UUID, and this check is skipped when no owner is set.
        if (this.ownerUuid != null && target.method_5667().equals(this.ownerUuid)) {
            return false; // Cannot target the owner
        }
        if (target instanceof FriendlyBlazeEntity) {
            return false; // Don't target other summoned blazes
        }
        return super.method_18395(target);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Counting, targeting and firing run only when field_9236 is false, the same guard the
        // sword uses for its server-side logic.
        if (!this.method_37908().field_9236) {
            lifetime++;
            if (lifetime >= MAX_LIFETIME) {
                this.method_31472();
                // Returning skips targeting and firing on the update that removes the blaze.
                return;
            }

            // Ensure the owner is not the target (server-side check)
            class_1309 currentTarget = this.method_5968();
            // A target set elsewhere, for example by the goals, may still be the owner, so it is
            // dropped here before any shot.
            if (currentTarget != null && this.ownerUuid != null && currentTarget.method_5667().equals(this.ownerUuid)) {
                this.method_5980(null); // Clear the target if it's the owner
                currentTarget = null;
            }

            // If no target (or cleared because it was the owner), try to find a new one
            if (currentTarget == null || !currentTarget.method_5805()) {
                findNewTarget();
                // Re-read the target, because findNewTarget leaves it unchanged when nothing
                // qualifies.
                currentTarget = this.method_5968(); // Update target if findNewTarget succeeded
            }

            // --- Custom Attack Logic --- //
            if (attackCooldown > 0) {
                // The cooldown counts down even without a target, so the first shot at a new
                // target can come at once.
                attackCooldown--;
            }

            // Check if we have a valid target and can attack
            if (currentTarget != null && currentTarget.method_5805() && attackCooldown <= 0) {
                double distSq = this.method_5858(currentTarget);
                // 400 is 20 squared, which avoids a square root. An out-of-range target leaves the
                // cooldown at 0, so the check repeats on every update.
                if (distSq < 400.0) { // Check range (20 blocks, squared)
                    shootFireballAt(currentTarget);
                    attackCooldown = ATTACK_INTERVAL; // Reset cooldown
                }
            }
        }
    }

    private void shootFireballAt(class_1309 target) {
        // Calculate direction vector
        double dx = target.method_23317() - this.method_23317();
        double dy = target.method_23323(0.5D) - this.method_23323(0.5D); // Target center mass
        double dz = target.method_23321() - this.method_23321();
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Length is 0 only when both centers coincide; the velocity then stays the zero vector
        // instead of becoming NaN.
        if (length > 0) { // Avoid division by zero
             dx /= length;
             dy /= length;
             dz /= length;
        }

        // Create velocity vector
        class_243 velocity = new class_243(dx, dy, dz);

        // Create the fireball entity
        // Needs: World, Owner, velocity
        class_1677 fireball = new class_1677(this.method_37908(), this, velocity);

        // Set position slightly above the blaze's body center
        fireball.method_5814(this.method_23317(), this.method_23323(0.5D) + 0.5D, this.method_23321());

        // Spawn the fireball
        this.method_37908().method_8649(fireball);
    }

    private void findNewTarget() {
         // Find the nearest hostile mob or non-owner player within 16 blocks
         class_238 box = this.method_5829();
         // The box grows by 16 on every side, so the search is a cube. Its corners reach past the
         // 20-block firing range.
         List<class_1309> entities = this.method_37908().method_8390(
             class_1309.class,
             box.method_1014(16.0),
             entity -> {
                 // Basic checks
                 if (entity == this) return false; // Don't target self
                 if (entity instanceof FriendlyBlazeEntity) return false; // Don't target other blazes
                 if (!entity.method_5805()) return false;

                 // Don't target the owner
                 if (this.ownerUuid != null && entity.method_5667().equals(this.ownerUuid)) {
                     return false;
                 }

                 // Only target hostile entities or players (who aren't the owner)
                 return entity instanceof class_1588 || entity instanceof class_1657;
             }
         );

         if (!entities.isEmpty()) {
             // Sort by distance
             entities.sort(Comparator.comparingDouble(e -> e.method_5858(this)));
             this.method_5980(entities.get(0)); // Set the closest valid target
         }
     }

    // --- NBT Data for saving/loading owner ---
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The key is omitted when there is no owner, so on reload ownerUuid stays null.
        if (this.ownerUuid != null) {
            nbt.method_10582("OwnerUUID", this.ownerUuid.toString());
        }
        nbt.method_10569("BlazeLifetime", this.lifetime); // Save lifetime
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        nbt.method_10558("OwnerUUID").ifPresent(uuidStr -> {
            try {
                this.ownerUuid = UUID.fromString(uuidStr);
            } catch (IllegalArgumentException e) {
                // Invalid UUID string: leave the owner unset
            }
        });
        // A missing value reads as 0, which gives a full lifetime. A saved count carries over, so
        // a reload does not restart the 60 seconds.
        this.lifetime = nbt.method_68083("BlazeLifetime", 0); // Load lifetime
    }

    public boolean method_17326() {
        return false;
    }
}
