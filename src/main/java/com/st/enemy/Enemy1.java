/*
 * Drives one kind of enemy through a state machine in updata, which render then draws. In state 1
 * it walks down the screen and grows. At y 580 it stops and attacks (state 2). Past y 300 it may
 * instead stop to attack for five seconds (state 4) and then walk on. While attacking it drains
 * the shared entrench and player hit points, and state 3 plays a death animation and a sound
 * before die() pays the reward. Four timer pairs from the base class pace the walk frames, the hit
 * flash, the five-second switch and the damage tick.
 */
package com.st.enemy;

import com.st.denglu.layer.layer_bisha;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class Enemy1 extends Enemy {

    /**
     * Starts at half scale with 20 of 20 hit points, and all four timers start at the current
     * time. w and h come from the first unscaled frame, and updata steps fi through indices 0 to
     * 11 of _im.
     */
    public Enemy1(Image[] _im, Image[] _im_hp, Image[] _im_tx, float _x, float _y) {

        im = _im;
        im_hp = _im_hp;
        im_tx = _im_tx;

        speed = 0.02f;
        x = _x;
        y = _y;

        state = 1;
        isDie = false;
        l_hp = 20;
        hp = 20;
        et = st = System.currentTimeMillis();
        et1 = st1 = System.currentTimeMillis();
        et2 = st2 = System.currentTimeMillis();
        et3 = st3 = System.currentTimeMillis();
        scale_h = 0.5f;
        scale_w = 0.5f;
        w = im[0].getWidth();
        h = im[0].getHeight();
        id = 1;
        xz = 4;
    }

    @Override
    public void render(Graphics g) {
        g.drawImagef(im[fi], x, y, 0.5f, 0.5f, scale_w, scale_h, 0, -1);
        // The bar shows only for a hurt, living enemy, so it is hidden at full or zero hp. Offsets
        // use half the unscaled frame size, not scale_w. The fill passes 0,1 where the other draws
        // pass 0.5f,0.5f, and its horizontal scale is hp/l_hp.
        if (hp > 0 && hp < l_hp) {
            g.drawImagef(im_hp[0], x + im[0].getWidth() / 2.0f - 20, y - im[0].getHeight() / 2.0f, 0.5f, 0.5f, 1, 1, 0, -1);
            g.drawImagef(im_hp[1], x + im[0].getWidth() / 2.0f - 40, 3 + (y - im[0].getHeight() / 2.0f), 0, 1, hp / l_hp, 1, 0, -1);
        }
        // updata clears isHit when tx_fi wraps from 3 to 0, so the flash lasts at most four 100 ms
        // steps.
        if (isHit == true && hp > 0) {
            g.drawImagef(im_tx[tx_fi], 5 + x, y - 20, 0.5f, 0.5f, scale_w, scale_h, 0, -1);
        }
    }

    @Override
    public void updata() {
        switch (state) {
            case 1:
                // Movement is scaled by MainGame.lastTime(): with speed 0.02, a value of 16 moves
                // the enemy 0.32 units down.
                y += speed * MainGame.lastTime();
                if (y >= 580) {
                    y = 580;
                    state = 2;
                    fi = 5;
                } else if (y > 300) {
                    et2 = System.currentTimeMillis();
                    if (et2 - st2 > 5000) {
                        state = 4;
                        fi = 5;
                        et2 = st2 = System.currentTimeMillis();
                    }
                }
                //贴图
                et = System.currentTimeMillis();
                // Walking frames 0 to 4, one step per 200 ms.
                if (et - st > 200) {
                    fi++;
                    if (fi > 4) {
                        fi = 0;
                    }
                    et = st = System.currentTimeMillis();
                }

                et1 = System.currentTimeMillis();
                // tx_fi advances whether or not isHit is set, so a new hit can start its flash
                // mid-cycle.
                if (et1 - st1 > 100) {
                    tx_fi++;
                    if (tx_fi > 3) {
                        tx_fi = 0;
                        isHit = false;
                    }
                    et1 = st1 = System.currentTimeMillis();
                }

                // Growth is per call, not per millisecond: from 0.5 it reaches the cap of 1 after
                // 500 calls.
                scale_w += 0.001f;
                scale_h += 0.001f;
                if (scale_w >= 1) {
                    scale_w = 1;
                }
                if (scale_h >= 1) {
                    scale_h = 1;
                }
                break;
            case 2:
                //贴图
                et = System.currentTimeMillis();
                // Attack frames cycle 5, 6, 7 at 100 ms each.
                if (et - st > 100) {
                    fi++;
                    if (fi > 7) {
                        fi = 5;
                    }
                    et = st = System.currentTimeMillis();
                }

                et1 = System.currentTimeMillis();
                if (et1 - st1 > 100) {
                    tx_fi++;
                    if (tx_fi > 3) {
                        tx_fi = 0;
                        isHit = false;
                    }
                    et1 = st1 = System.currentTimeMillis();
                }

                et3 = System.currentTimeMillis();
                // Every second, 2 points come off entrench_hp while it is positive, otherwise off
                // player_hp. With entrench_hp at 1, a tick leaves it at -1 and the next tick hits
                // the player. st3 is not reset on entering this state, so the first tick can come
                // at once.
                if (et3 - st3 > 1000) {
                    if (layer_bisha.entrench_hp > 0) {
                        layer_bisha.entrench_hp -= 2;
                    } else {
                        Player.player_hp -= 2;
                    }
                    et3 = st3 = System.currentTimeMillis();
                }
                break;
            case 3:
                // isYes makes the death setup run once. nextInt()%4 lies in -3..3, so abs plus 1
                // gives 1..4. For example, -7%4 is -3, which gives "sound4".
                if (!isYes) {
                    fi = 8;
                    isYes = true;
                    int i = Math.abs(ran.nextInt() % 4) + 1;
                    if (CoverScene.Music) {
                        t3.gameAudio.playSfx("sound" + i);
                    }
                }
                et = System.currentTimeMillis();
                if (et - st > 200) {
                    fi++;
                    // Death frames 8 to 11 at 200 ms each; die() is called when fi passes 11.
                    if (fi > 11) {
                        die();
                    }
                    et = st = System.currentTimeMillis();
                }
                break;
            case 4:
                //贴图
                et = System.currentTimeMillis();
                if (et - st > 100) {
                    fi++;
                    if (fi > 7) {
                        fi = 5;
                    }
                    et = st = System.currentTimeMillis();
                }

                et1 = System.currentTimeMillis();
                if (et1 - st1 > 100) {
                    tx_fi++;
                    if (tx_fi > 3) {
                        tx_fi = 0;
                        isHit = false;
                    }
                    et1 = st1 = System.currentTimeMillis();
                }

                et2 = System.currentTimeMillis();
                // After 5000 ms the enemy walks again from frame 0. st2 is reset, so if it is
                // still past 300 it walks another five seconds before stopping again.
                if (et2 - st2 > 5000) {
                    state = 1;
                    fi = 0;
                    et2 = st2 = System.currentTimeMillis();
                }

                et3 = System.currentTimeMillis();
                if (et3 - st3 > 1000) {
                    if (layer_bisha.entrench_hp > 0) {
                        layer_bisha.entrench_hp -= 2;
                    } else {
                        Player.player_hp -= 2;
                    }
                    et3 = st3 = System.currentTimeMillis();
                }
                break;
        }
    }

    @Override
    public void die() {
        // Adds xz (4 for this kind) to the shared Money and sets isDie; nothing here removes the
        // enemy.
        Player.Money += xz;
        isDie=true;
    }


}
