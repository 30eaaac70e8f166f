/*
 * Implements a sword whose use action teleports the holder up to 12.0 units along their look
 * direction, reaching the player, level, stack and cooldown objects through reflection by name or
 * by signature. The use handler gets the held stack and cooldown holder, then steps a ray with
 * isFree testing each point, falls back to findNearby, and on success calls teleport and the
 * effect and cost helpers in a fixed order. invokeNamed returns the private InvokeFailure marker
 * instead of throwing, so callers can tell a failed lookup from a null result. Signature scans
 * take the first public method whose parameter types fit, moving to the next match if an
 * invocation throws.
 */
package com.example.endersword;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public final class EnderSwordItem extends SwordItem {
    /**
     * Longest distance tried; the step loop checks 48 points, from 0.25 to 12.0.
     */
    private static final double MAX_DISTANCE = 12.0;
    /**
     * 160 ticks, handed to the cooldown method after a successful teleport; at the game's 20 ticks
     * per second that is eight seconds.
     */
    private static final int COOLDOWN_TICKS = 8 * 20;

    public EnderSwordItem(Item.Properties properties) {
        super(ModTiers.ENDER, 3, -2.4f, properties);
    }

    /**
     * Returns early with the stack unchanged when no stack is found, when the item is cooling
     * down, or when the level's client flag is set, so the teleport and its costs run only where
     * that flag is false; a missing stack yields a result holding null.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = getHeldStack(player, hand);
        if (stack == null) return makeResult(null);
        // Null when no public no-arg method returns a type whose simple name is ItemCooldowns; the
        // cooldown check is then skipped and addCooldown does nothing.
        Object cooldowns = findNoArgReturnSimpleName(player, "ItemCooldowns");
        if (cooldowns != null && isOnCooldown(cooldowns)) return makeResult(stack);
        if (isClient(level)) return makeResult(stack);

        Object startValue = invokeNamed(player, "m_20182_");
        Object lookValue = invokeNamed(player, "m_20154_");
        // A failed lookup (InvokeFailure) ends the action, as does a null returned by the method.
        if (startValue == null || startValue == InvokeFailure.INSTANCE
                || lookValue == null || lookValue == InvokeFailure.INSTANCE) return makeResult(stack);

        // If the coordinate fields cannot be read xyz yields zeros, which the length check below
        // turns into an early return for the look vector.
        double[] start = xyz(startValue);
        double[] look = xyz(lookValue);
        double length = Math.sqrt(look[0] * look[0] + look[1] * look[1] + look[2] * look[2]);
        // A zero-length look vector cannot be normalised; dividing by it would give NaN
        // coordinates.
        if (length < 1.0e-6) return makeResult(stack);
        // Normalising makes distance mean travel along the ray, e.g. look (0, 0, 2) becomes (0, 0,
        // 1), so the 12.0 limit is 12 units along it.
        look[0] /= length;
        look[1] /= length;
        look[2] /= length;

        // Step along the look direction and keep the last position where the player still fits
        double[] destination = null;
        // The small epsilon keeps the final 12.0 step inside the bound; the first blocked point
        // ends the scan, so the ray never jumps past an obstacle to a free spot beyond it.
        for (double distance = 0.25; distance <= MAX_DISTANCE + 1.0e-6; distance += 0.25) {
            double[] candidate = new double[]{
                    start[0] + look[0] * distance,
                    start[1] + look[1] * distance,
                    start[2] + look[2] * distance
            };
            if (!isFree(level, player, start, candidate)) break;
            destination = candidate;
        }
        // Reached only when even the 0.25 step is blocked; the nearby search tries small offsets
        // around the start instead.
        if (destination == null) destination = findNearby(level, player, start);
        if (destination == null) return makeResult(stack);

        // The sound plays before and after the move, and particles appear 1.0 above the departure
        // point and then above the arrival point.
        playTeleportSound(player);
        spawnPortalParticles(level, start[0], start[1] + 1.0, start[2]);
        // If the move call fails no cost is charged: health, durability and cooldown stay as they
        // were, though the first sound and particles already played.
        if (!teleport(player, level, destination[0], destination[1], destination[2])) {
            return makeResult(stack);
        }
        // The fall distance field is cleared only once teleport has succeeded.
        resetFallDistance(player);
        spawnPortalParticles(level, destination[0], destination[1] + 1.0, destination[2]);
        playTeleportSound(player);
        // Each successful teleport costs 1.0 health and 1 point of item damage, and then starts
        // the 160-tick cooldown.
        damagePlayer(player, 1.0f);
        damageItem(stack, player);
        addCooldown(cooldowns);
        return makeResult(stack);
    }

    /**
     * Tries the named method first; when that fails or returns something other than an ItemStack,
     * scans for any public method taking an InteractionHand whose return type is named ItemStack,
     * and returns null when nothing fits.
     */
    private ItemStack getHeldStack(Player player, InteractionHand hand) {
        Object result = invokeNamed(player, "m_21120_", new Class<?>[]{InteractionHand.class}, new Object[]{hand});
        if (result instanceof ItemStack stack) return stack;
        for (Method method : allMethods(player.getClass())) {
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 1
                    && parameters[0] == InteractionHand.class
                    && method.getReturnType().getName().equals("net.minecraft.world.item.ItemStack")) {
                try {
                    return (ItemStack) method.invoke(player, hand);
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Asks the first public one-argument boolean method that accepts this item; a throwing
     * invocation moves on to the next match, and no usable match counts as not cooling down.
     */
    private boolean isOnCooldown(Object cooldowns) {
        for (Method method : allMethods(cooldowns.getClass())) {
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 1
                    && parameters[0].isInstance(this)
                    && method.getReturnType() == boolean.class) {
                try {
                    return (Boolean) method.invoke(cooldowns, this);
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Calls the first public void method taking this item and an int with COOLDOWN_TICKS, stopping
     * after the first call that does not throw.
     */
    private void addCooldown(Object cooldowns) {
        if (cooldowns == null) return;
        for (Method method : allMethods(cooldowns.getClass())) {
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 2
                    && parameters[0].isInstance(this)
                    && parameters[1] == int.class
                    && method.getReturnType() == void.class) {
                try {
                    method.invoke(cooldowns, this, COOLDOWN_TICKS);
                    return;
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
    }

    /**
     * Reads the public boolean field f_46443_; a missing or unreadable field counts as false, so
     * the teleport goes ahead.
     */
    private static boolean isClient(Level level) {
        try {
            Field field = findField(level.getClass(), "f_46443_");
            return field != null && field.getBoolean(level);
        } catch (IllegalAccessException ignored) {
            return false;
        }
    }

    /**
     * Matches on the simple name alone, so any type with that simple name qualifies; the first
     * invocation that succeeds wins, even if it returns null.
     */
    private static Object findNoArgReturnSimpleName(Object target, String simpleName) {
        for (Method method : allMethods(target.getClass())) {
            if (method.getParameterCount() == 0
                    && method.getReturnType().getSimpleName().equals(simpleName)) {
                try {
                    return method.invoke(target);
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Shifts the object from m_20191_ by the offset from start to destination and asks the level's
     * m_45756_ method, given the player and the shifted object, for a boolean; any failure along
     * the way counts as blocked.
     */
    private static boolean isFree(Level level, Player player, double[] start, double[] destination) {
        Object baseBox = invokeNamed(player, "m_20191_");
        if (baseBox == null) return false;
        double dx = destination[0] - start[0];
        double dy = destination[1] - start[1];
        double dz = destination[2] - start[2];
        Object movedBox = invokeNamed(baseBox, "m_82386_", new Class<?>[]{double.class, double.class, double.class},
                new Object[]{dx, dy, dz});
        // When m_20191_ itself failed, the marker has no m_82386_ method, so this lookup fails too
        // and the point counts as blocked.
        if (movedBox == InvokeFailure.INSTANCE || movedBox == null) return false;

        for (Method method : allMethods(level.getClass())) {
            if (!method.getName().equals("m_45756_")) continue;
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 2
                    && method.getReturnType() == boolean.class
                    && parameters[0].isInstance(player)
                    && parameters[1].isInstance(movedBox)) {
                try {
                    return (Boolean) method.invoke(level, player, movedBox);
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Scans 5 x 5 x 5 = 125 offsets minus the zero one, with the vertical offset outermost and
     * each axis ordered 0, 0.5, -0.5, 1.0, -1.0, so the first point tried is start plus (0, 0,
     * 0.5) and all same-height spots come before any raised one.
     */
    private static double[] findNearby(Level level, Player player, double[] start) {
        double[] offsets = new double[]{0.0, 0.5, -0.5, 1.0, -1.0};
        for (double dy : offsets) {
            for (double dx : offsets) {
                for (double dz : offsets) {
                    double[] candidate = new double[]{start[0] + dx, start[1] + dy, start[2] + dz};
                    if ((dx != 0.0 || dy != 0.0 || dz != 0.0) && isFree(level, player, start, candidate)) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Success means only that the call did not fail; a void call's null return counts as true.
     */
    private static boolean teleport(Player player, Level level, double x, double y, double z) {
        return invokeNamed(player, "m_6021_", new Class<?>[]{double.class, double.class, double.class},
                new Object[]{x, y, z}) != InvokeFailure.INSTANCE;
    }

    private static void resetFallDistance(Player player) {
        try {
            Field field = findField(player.getClass(), "f_19789_");
            if (field != null) field.setFloat(player, 0.0f);
        } catch (IllegalAccessException ignored) {
        }
    }

    /**
     * Reads health, subtracts and writes it back clamped at zero, e.g. 20.0 becomes 19.0 and 0.6
     * becomes 0.0; a reading that is not a Number leaves health as it was.
     */
    private static void damagePlayer(Player player, float amount) {
        Object currentHealth = invokeNamed(player, "m_21223_");
        if (!(currentHealth instanceof Number number)) return;
        float next = Math.max(0.0f, number.floatValue() - amount);
        invokeNamed(player, "m_21153_", new Class<?>[]{float.class}, new Object[]{next});
    }

    /**
     * Picks the first public void method taking an int, a type the player fits and a Consumer,
     * passing 1 and a consumer that does nothing.
     */
    private static void damageItem(ItemStack stack, Player player) {
        Consumer<Player> noop = ignored -> {
        };
        for (Method method : allMethods(stack.getClass())) {
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 3
                    && parameters[0] == int.class
                    && parameters[1].isInstance(player)
                    && Consumer.class.isAssignableFrom(parameters[2])
                    && method.getReturnType() == void.class) {
                try {
                    method.invoke(stack, 1, player, noop);
                    return;
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
    }

    /**
     * The sound is the first public static field of SoundEvents whose lowercased text contains
     * enderman.teleport; both float arguments are 1.0.
     */
    private static void playTeleportSound(Player player) {
        Object soundEvent = findStaticValue("net.minecraft.sounds.SoundEvents", "enderman.teleport", null);
        if (soundEvent == null) return;
        for (Method method : allMethods(player.getClass())) {
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 3
                    && parameters[0].isInstance(soundEvent)
                    && parameters[1] == float.class
                    && parameters[2] == float.class
                    && method.getReturnType() == void.class) {
                try {
                    method.invoke(player, soundEvent, 1.0f, 1.0f);
                    return;
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
    }

    private static void spawnPortalParticles(Level level, double x, double y, double z) {
        // Excluding reverse_portal matters because its text also contains portal and could
        // otherwise be picked.
        Object particle = findStaticValue("net.minecraft.core.particles.ParticleTypes", "portal", "reverse_portal");
        if (particle == null) return;
        for (Method method : allMethods(level.getClass())) {
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 9
                    && parameters[0].isInstance(particle)
                    && parameters[1] == double.class
                    && parameters[2] == double.class
                    && parameters[3] == double.class
                    && parameters[4] == int.class
                    && parameters[5] == double.class
                    && parameters[6] == double.class
                    && parameters[7] == double.class
                    && parameters[8] == double.class) {
                try {
                    // Passes the position, the int 32 and four further doubles to the first
                    // nine-parameter method whose types match.
                    method.invoke(level, particle, x, y, z, 32, 0.45, 0.8, 0.45, 0.2);
                    return;
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
    }

    /**
     * Walks the class's public fields in getFields order, skipping instance fields and null
     * values; any reflective failure, including a class that cannot be loaded, yields null.
     */
    private static Object findStaticValue(String className, String needle, String exclude) {
        try {
            for (Field field : Class.forName(className).getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) continue;
                Object value = field.get(null);
                if (value == null) continue;
                String text = String.valueOf(value).toLowerCase(Locale.ROOT);
                if (text.contains(needle) && (exclude == null || !text.contains(exclude))) return value;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return null;
    }

    /**
     * Prefers the three named public fields; otherwise uses the first three public double fields
     * in getFields order, and falls back to zeros.
     */
    private static double[] xyz(Object vec) {
        try {
            Field x = findField(vec.getClass(), "f_82479_");
            Field y = findField(vec.getClass(), "f_82480_");
            Field z = findField(vec.getClass(), "f_82481_");
            if (x != null && y != null && z != null) {
                return new double[]{x.getDouble(vec), y.getDouble(vec), z.getDouble(vec)};
            }
        } catch (IllegalAccessException ignored) {
        }
        List<Field> doubles = new ArrayList<>();
        for (Field field : vec.getClass().getFields()) {
            if (field.getType() == double.class) doubles.add(field);
        }
        if (doubles.size() >= 3) {
            try {
                return new double[]{
                        doubles.get(0).getDouble(vec),
                        doubles.get(1).getDouble(vec),
                        doubles.get(2).getDouble(vec)
                };
            } catch (IllegalAccessException ignored) {
            }
        }
        return new double[]{0.0, 0.0, 0.0};
    }

    /**
     * getField sees only public fields, inherited ones included; an absent field gives null rather
     * than an exception.
     */
    private static Field findField(Class<?> type, String name) {
        try {
            return type.getField(name);
        } catch (NoSuchFieldException ignored) {
            return null;
        }
    }

    private static Object invokeNamed(Object target, String name) {
        return invokeNamed(target, name, new Class<?>[0], new Object[0]);
    }

    /**
     * Resolves by exact name and parameter types among public methods; any lookup or call failure,
     * including a null target or wrong argument, returns the InvokeFailure marker instead of
     * throwing.
     */
    private static Object invokeNamed(Object target, String name, Class<?>[] parameterTypes, Object[] arguments) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            return method.invoke(target, arguments);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            return InvokeFailure.INSTANCE;
        }
    }

    /**
     * Public methods only, inherited ones included.
     */
    private static List<Method> allMethods(Class<?> type) {
        return Arrays.asList(type.getMethods());
    }

    private static InteractionResultHolder<ItemStack> makeResult(ItemStack stack) {
        return InteractionResultHolder.m_19096_(stack);
    }

    /**
     * A value no invoked method can return, so a failed call stays distinguishable from a method
     * that returned null.
     */
    private enum InvokeFailure {
        INSTANCE
    }
}
