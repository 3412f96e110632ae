// Stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final Object f_175830_ = "electric_spark";
}
