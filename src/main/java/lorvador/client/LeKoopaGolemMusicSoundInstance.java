/*
 * Music sound tied to one golem. Its position is copied from the golem when it is created and
 * again on every tick update, so the sound follows the golem, and it stops itself once the golem
 * reports that it is gone.
 */
package lorvador.client;

import lorvador.entity.LeKoopaGolem;
import lorvador.registry.LeKoopaSoundRegistry;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class LeKoopaGolemMusicSoundInstance extends AbstractTickableSoundInstance {

	private final LeKoopaGolem golem;

	protected LeKoopaGolemMusicSoundInstance(LeKoopaGolem golem) {
		super(LeKoopaSoundRegistry.LEKOOPA_GOLEM_MUSIC.get(), SoundSource.MASTER, RandomSource.m_216327_());
		this.golem = golem;
		this.f_119578_ = true;
		this.f_119573_ = 2f;
		f_119575_ = golem.m_20185_();
		f_119576_ = golem.m_20186_() + golem.m_20192_();
		f_119577_ = golem.m_20189_();
	}

	@Override
	public void m_7788_() {
		if(golem.m_213877_())	this.m_119609_();
		this.f_119575_ = golem.m_20185_();
		this.f_119576_ = golem.m_20186_() + golem.m_20192_();
		this.f_119577_ = golem.m_20189_();
	}

}
