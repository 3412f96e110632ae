// Stand-in.
package net.minecraftforge.common.capabilities;

/**
 * Holds no name here; Forge's Capability reports its type name through getName.
 */
public final class Capability<T> {
}
