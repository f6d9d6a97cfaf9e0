/*
 * Drives a ranged enemy kind: updata walks it down to y 200 and then holds it there firing, while
 * render draws its frame, a health bar when hurt and a hit flash. It has no mid-way stop and no
 * state 4. In state 2 a one-second timer sets isFire, which plays the shot frames once. Every
 * three seconds it takes 10 points from the entrench or, once that is gone, from the player. State
 * 3 plays death frames and then die() adds 6 to Money.
 */
package com.st.enemy;

import com.st.denglu.layer.layer_bisha;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class Enemy10 extends Enemy {

    /**
     * Timer pair and flag for the shot cadence: isFire is set every 1000 ms and cleared when the
     * two-frame shot animation wraps.
     */
    long st2,et2;
    boolean isFire;
    /**
     * Faster than the other kinds (0.03) with 30 hp. Scale starts at 0.5, and updata caps it at
     * 0.8.
     */
    public Enemy10(Image[] _im, Image[] _im_hp, Image[] _im_tx, float _x, float _y) {

        im = _im;
        im_hp = _im_hp;
        im_tx = _im_tx;

        speed = 0.03f;
        x=_x;
        y=_y;

        state = 1;
        isDie=false;
        l_hp = 30;
        hp = 30;
        et=st=System.currentTimeMillis();
        et1=st1=System.currentTimeMillis();
        et2=st2=System.currentTimeMillis();
        et3=st3=System.currentTimeMillis();
        scale_h=0.5f;
        scale_w=0.5f;
        w=im[0].getWidth();
        h=im[0].getHeight();
        id=10;
        isFire=false;
        xz=6;
    }

    @Override
    public void render(Graphics g) {

        g.drawImagef(im[fi],x,y,0.5f,0.5f,scale_w,scale_h,0,-1);
        if(hp>0&&hp<l_hp){
            // 10+(y-h/2-4) works out to y-h/2+6, so this bar sits 6 units below the frame's top
            // edge. Its fill is scaled horizontally by hp/l_hp.
            g.drawImagef(im_hp[0],x+im[0].getWidth()/2.0f-20,10+(y-im[0].getHeight()/2.0f-4),0.5f,0.5f,1,1,0,-1);
            g.drawImagef(im_hp[1],x+im[0].getWidth()/2.0f-40,10+(y-im[0].getHeight()/2.0f+3-4),0,1,hp/l_hp,1,0,-1);
        }
        if(isHit==true&&hp>0){
            g.drawImagef(im_tx[tx_fi],10+x,y-20,0.5f,0.5f,scale_w,scale_h,0,-1);
        }
    }
    @Override
    public void updata() {

        switch (state) {
            case 1:
                y += speed * MainGame.lastTime();
                // Stops at y 200 and starts the firing state on frame 5.
                if (y >= 200) {
                    y = 200;
                    state = 2;
                    fi = 5;
                }

                //贴图
                et = System.currentTimeMillis();
                if (et - st > 200) {
                    fi++;
                    if (fi > 4) {
                        fi = 0;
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

                scale_w += 0.001f;
                scale_h += 0.001f;
                // The cap is 0.8, reached from 0.5 after 300 calls.
                if (scale_w >= 0.8f) {
                    scale_w = 0.8f;
                }
                if (scale_h >= 0.8f) {
                    scale_h = 0.8f;
                }
                break;
            case 2:
                et2 = System.currentTimeMillis();
                // This timer fires at exactly 1000 ms (>=), where the others need strictly more
                // than their limit.
                if (et2 - st2 >= 1000) {
                    isFire = true;
                    et2 = st2 = System.currentTimeMillis();
                }
                // While firing, fi goes 5 to 6 after 100 ms and then wraps back to 5 and clears
                // isFire. Each shot therefore shows frame 6 for about 100 ms, and fi rests at 5
                // between shots.
                if (isFire == true) {
                    //贴图
                    et = System.currentTimeMillis();
                    if (et - st > 100) {
                        fi++;
                        if (fi > 6) {
                            fi = 5;
                            isFire = false;
                        }
                        et = st = System.currentTimeMillis();
                    }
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
                // Damage tick: 10 points every 3000 ms, to entrench_hp while positive, else to
                // player_hp.
                if (et3 - st3 > 3000) {
                    if (layer_bisha.entrench_hp > 0) {
                        layer_bisha.entrench_hp -= 10;
                    } else {
                        Player.player_hp -= 10;
                    }
                    et3 = st3 = System.currentTimeMillis();
                }
                break;
            case 3:
                if(!isYes){
                    fi=7;
                    isYes=true;
                    // abs of nextInt()%4 is 0..3, so i picks one of sound1 to sound4.
                    int i=Math.abs(ran.nextInt()%4)+1;
                    if(CoverScene.Music){
                        t3.gameAudio.playSfx("sound"+i);
                    }
                }
                et=System.currentTimeMillis();
                // Death frames 7 to 10 at 100 ms each; die() is called once fi passes 10.
                if(et-st>100){
                    fi++;
                    if(fi>10){
                        die();
                    }
                    et=st=System.currentTimeMillis();
                }
                break;
        }
    }

    @Override
    public void die() {
        // Adds xz (6) to Money and sets isDie.
        Player.Money+=xz;
        isDie=true;
    }
}
