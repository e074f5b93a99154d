// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Comparator;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vector3f normal;

    Direction(int x, int y, int z) {
        this.normal = new Vector3f(x, y, z);
    }

    public int get3DDataValue() {
        return ordinal();
    }

    public static Direction rotate(Matrix4f matrix, Direction direction) {
        Vector3f turned = matrix.transformDirection(direction.normal, new Vector3f());
        return Arrays.stream(values()).max(Comparator.comparingDouble(face -> face.normal.dot(turned))).get();
    }
}
