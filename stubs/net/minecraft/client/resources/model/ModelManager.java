// Stand-in for Minecraft's ModelManager (not the real game): an empty token.
package net.minecraft.client.resources.model;

public class ModelManager {
}
