// Stand-in for Forge's RegisterEvent: posted by the host on the mod bus once the mods are constructed.
package net.minecraftforge.registries;

/**
 * Carries no registry key; Forge fires one event per registry.
 */
public class RegisterEvent {
}
