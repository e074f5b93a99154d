// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * No character check here, unlike Minecraft's.
 */
public record ResourceLocation(String getNamespace, String getPath) {
    @Override
    public String toString() {
        return getNamespace + ":" + getPath;
    }
}
