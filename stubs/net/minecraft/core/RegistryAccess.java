// Stand-in for Minecraft's RegistryAccess (not the real game): only a type.
package net.minecraft.core;

public class RegistryAccess {
}
