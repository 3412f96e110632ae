/*
 * On each player tick, adds or clears effects on a server player according to six independent
 * checks, each keyed by a 'bioforge:..._adv' resource location passed through the chain starting
 * at m_8960_. The tick handler forwards the player's level, position and the player itself into
 * execute, which runs every check in turn, so several effects can apply in the same tick. Five
 * checks add an effect; the sixth removes one effect and spawns particles.
 */
package net.solnero.shevchyk.bioforge.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EffectImpactofImplantsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so this filter keeps the checks to
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Forwards null as the event, which the private body never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A non-ServerPlayer entity fails every check below, so nothing happens for it.
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:retina_prism_enhancer_adv"))).m_8193_()) {
			// MobEffectInstance takes effect, duration in ticks, amplifier, ambient and visible:
			// 300 ticks is 15 seconds at 20 ticks per second, amplifier 2 is level III, and
			// particles stay hidden.
			if (entity instanceof LivingEntity _entity1 && !_entity1.f_19853_.m_5776_())
				_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 2, false, false));
		}
		if (entity instanceof ServerPlayer _plr2 && _plr2.f_19853_ instanceof ServerLevel && _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:cybernetic_muscle_weave_adv"))).m_8193_()) {
			// 10 ticks is half a second at amplifier 1 (level II), so once the check stops passing
			// and the call stops repeating, this effect ends within half a second.
			if (entity instanceof LivingEntity _entity3 && !_entity3.f_19853_.m_5776_())
			_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, 1, false, false));
		}
		if (entity instanceof ServerPlayer _plr4 && _plr4.f_19853_ instanceof ServerLevel && _plr4.m_8960_().m_135996_(_plr4.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:pneumatic_lung_enhancer_adv"))).m_8193_()) {
			// 415 ticks is 20.75 seconds, at amplifier 0, the base level.
			if (entity instanceof LivingEntity _entity5 && !_entity5.f_19853_.m_5776_())
			_entity5.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 415, 0, false, false));
		}
		if (entity instanceof ServerPlayer _plr6 && _plr6.f_19853_ instanceof ServerLevel && _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:biomechanical_leg_augmentor_adv"))).m_8193_()) {
			// Same 10-tick, amplifier-1 pattern as the muscle check, so this effect also lapses
			// soon after the check fails.
			if (entity instanceof LivingEntity _entity7 && !_entity7.f_19853_.m_5776_())
			_entity7.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 1, false, false));
		}
		if (entity instanceof ServerPlayer _plr8 && _plr8.f_19853_ instanceof ServerLevel && _plr8.m_8960_().m_135996_(_plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:netherite_skin_graft_adv"))).m_8193_()) {
			// 200 ticks is 10 seconds at amplifier 1.
			if (entity instanceof LivingEntity _entity9 && !_entity9.f_19853_.m_5776_())
			_entity9.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 1, false, false));
		}
		if (entity instanceof ServerPlayer _plr10 && _plr10.f_19853_ instanceof ServerLevel && _plr10.m_8960_().m_135996_(_plr10.f_8924_.m_129889_().m_136041_(new ResourceLocation("bioforge:nanite_blood_cleanser_adv"))).m_8193_()) {
			// Acts only while f_19614_ is present, so particles appear only on a tick where it is
			// removed.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_)) {
			if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19614_);
			// Uses the passed x, y, z, which the tick handler sets to the player's position.
			if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_175830_, x, y, z, 30, 0.5, 1, 0.5, 0.1);
			}
			}
		}
	}
}
