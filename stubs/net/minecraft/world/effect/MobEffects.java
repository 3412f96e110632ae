// Stand-in.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(), f_19600_ = new MobEffect(), f_19607_ = new MobEffect(), f_19608_ = new MobEffect(),
			f_19611_ = new MobEffect(), f_19614_ = new MobEffect();
}
