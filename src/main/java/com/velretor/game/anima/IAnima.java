/*
 * Contract for time-driven animations that update advances and that report unused time.
 */
package com.velretor.game.anima;

public interface IAnima {

    public long update(long timepass);

    public void reset();

    public boolean isFinish();

    public void start();

    public void end();

}
