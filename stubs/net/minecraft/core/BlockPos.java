// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos {
}
