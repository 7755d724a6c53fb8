/*
 * Updates and draws a list of active net effects, moving each one into a second list once its
 * update returns true.
 */
package com.velretor.fish.layer;

import com.velretor.fish.GameContext;
import com.velretor.fish.view.Net;
import com.velretor.fish.view.NetEffect;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.model.DrawableSprite;

import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

public class NetEffects implements DrawableSprite<GameContext>{

	/**
	 * Both lists hold up to 32 effects.
	 */
	private ArrayCacheable<NetEffect> _neteffs = new ArrayCacheable<NetEffect>(new NetEffect[32]);
	private ArrayCacheable<NetEffect> _usedeffs = new ArrayCacheable<NetEffect>(new NetEffect[32]);

	public NetEffects(GameContext context){
	}
	
	@Override
	public void update(GameContext context) {
		for(Iterator<NetEffect> nItor = _neteffs.iterator();nItor.hasNext();){
			NetEffect netEffect = nItor.next();
			// A true result marks the effect as finished; it is removed through the iterator so
			// the loop stays valid.
			if(netEffect.update(context)){
				nItor.remove();
				_usedeffs.add(netEffect);
			}
		}
	}

	public void addNetEff(Net n ,int numindex){ }
	
	@Override
	public void drawing(GL10 gl) {
		for(Iterator<NetEffect> nItor = _neteffs.iterator();nItor.hasNext();){
			nItor.next().drawing(gl);
		}
	}

}
