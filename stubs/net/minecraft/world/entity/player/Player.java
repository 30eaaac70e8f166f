// Stand-in for the game's Player: position, look, hands, health and cooldowns; sounds are printed.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Player {
    /** fallDistance */
    public float f_19789_;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private Vec3 position;
    private Vec3 look;
    private float health = 20.0f;

    public Player(Vec3 position, Vec3 look) {
        this.position = position;
        this.look = look;
    }

    /** Turns the player to look along the given vector. */
    public void setLook(Vec3 look) {
        this.look = look;
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        // An empty hand gives null here; the game gives the empty stack.
        return hands.get(hand);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** position */
    public Vec3 m_20182_() {
        return position;
    }

    /** getLookAngle */
    public Vec3 m_20154_() {
        return look;
    }

    /** getBoundingBox: 0.6 wide and 1.8 high, standing on the position. */
    public AABB m_20191_() {
        return new AABB(position.f_82479_ - 0.3, position.f_82480_, position.f_82481_ - 0.3,
                position.f_82479_ + 0.3, position.f_82480_ + 1.8, position.f_82481_ + 0.3);
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth */
    public void m_21153_(float health) {
        // Stores any value; the game clamps health between 0 and the maximum.
        this.health = health;
    }

    /** playSound */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Only prints; the game plays the sound in the level.
        System.out.println("sound " + sound + " at " + position);
    }
}
