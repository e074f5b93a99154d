package pie.rusty.verticalslabs;

/**
 * How a slab lies: flat, or upright with its thickness along the X or the Z axis.
 */
public enum SlabLayout {
    HORIZONTAL,
    VERTICAL_X,
    VERTICAL_Z
}
