/*
 * Runs the heaviest ground enemy here (45 hp, reward 9) through the walk, attack, death and
 * paused-attack states shared with the other walkers. The walk uses only frames 0 and 1, slowly.
 * It stops at y 500, or past y 350 it may stop for five seconds and then walk on. While stopped it
 * ticks 2 damage a second onto the entrench, or onto the player once the entrench is gone. Death
 * plays frames 4 to 7 and then die() credits the reward. render draws the frame, a health bar
 * while hurt and alive, and a hit flash.
 */
package com.st.enemy;

import com.st.denglu.layer.layer_bisha;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class Enemy3 extends Enemy{
    /**
     * Full 45 hp, half scale and all timers starting now. updata addresses frames 0 to 7 of _im.
     */
    public Enemy3(Image[] _im, Image[] _im_hp, Image[] _im_tx, float _x, float _y) {

        im=_im;
        im_hp=_im_hp;
        im_tx=_im_tx;

        speed=0.02f;
        x=_x;
        y=_y;

        state=1;
        isDie=false;
        l_hp=45;
        hp=45;
        et=st=System.currentTimeMillis();
        et1=st1=System.currentTimeMillis();
        et2=st2=System.currentTimeMillis();
        et3=st3=System.currentTimeMillis();
        scale_h=0.5f;
        scale_w=0.5f;
        w=im[0].getWidth();
        h=im[0].getHeight();
        id=3;
        xz=9;
    }

    @Override
    public void render(Graphics g) {

        g.drawImagef(im[fi],x,y,0.5f,0.5f,scale_w,scale_h,0,-1);
        if(hp>0&&hp<l_hp){
            // The bar sits 4 units above the frame's top edge, offset 15 and 35 from the
            // half-width point. Only the fill, scaled by hp/l_hp, shows remaining health.
            g.drawImagef(im_hp[0],x+im[0].getWidth()/2.0f-15,y-im[0].getHeight()/2.0f-4,0.5f,0.5f,1,1,0,-1);
            g.drawImagef(im_hp[1],x+im[0].getWidth()/2.0f-35,y-im[0].getHeight()/2.0f+3-4,0,1,hp/l_hp,1,0,-1);
        }
        if(isHit==true&&hp>0){
            // The flash is drawn 10 units right of x while isHit holds; updata clears it when
            // tx_fi wraps.
            g.drawImagef(im_tx[tx_fi],10+x,y-20,0.5f,0.5f,scale_w,scale_h,0,-1);
        }
    }

    @Override
    public void updata() {

        switch (state){
            case 1:
                // speed 0.02 times MainGame.lastTime(): a value of 25 moves 0.5 units per call.
                y+=speed* MainGame.lastTime();
                if(y>=500){
                    y=500;
                    state=2;
                    fi=2;
                }else if(y>350){
                    et2=System.currentTimeMillis();
                    if(et2-st2>5000){
                        state=4;
                        fi=2;
                        et2=st2=System.currentTimeMillis();
                    }
                }
                //贴图
                et=System.currentTimeMillis();
                // Only two walk frames, toggled every 300 ms: 0, 1, then back to 0.
                if(et-st>300){
                    fi++;
                    if(fi>1){
                        fi=0;
                    }
                    et=st=System.currentTimeMillis();
                }

                et1=System.currentTimeMillis();
                if(et1-st1>100){
                    tx_fi++;
                    if(tx_fi>3){
                        tx_fi=0;
                        isHit=false;
                    }
                    et1=st1=System.currentTimeMillis();
                }

                // Scale climbs 0.001 per call and is clamped at 1, so from 0.5 it takes 500 calls.
                scale_w+=0.001f;
                scale_h+=0.001f;
                if(scale_w>=1){
                    scale_w=1;
                }
                if(scale_h>=1){
                    scale_h=1;
                }
                break;
            case 2:
                //贴图
                et=System.currentTimeMillis();
                // Attack toggles frames 2 and 3 every 100 ms.
                if(et-st>100){
                    fi++;
                    if(fi>3){
                        fi=2;
                    }
                    et=st=System.currentTimeMillis();
                }

                et1=System.currentTimeMillis();
                if(et1-st1>100){
                    tx_fi++;
                    if(tx_fi>3){
                        tx_fi=0;
                        isHit=false;
                    }
                    et1=st1=System.currentTimeMillis();
                }

                et3=System.currentTimeMillis();
                // Damage tick each second: 2 off entrench_hp while it is positive, else 2 off
                // player_hp. st3 is left from earlier, so the first hit may land at once.
                if(et3-st3>1000){
                    if (layer_bisha.entrench_hp > 0) {
                        layer_bisha.entrench_hp -= 2;
                    } else {
                        Player.player_hp -= 2;
                    }
                    et3=st3=System.currentTimeMillis();
                }
                break;
            case 3:
                // One-time death setup: frame 4 and a sound chosen by abs(nextInt()%4)+1, e.g.
                // -2%4 is -2, which gives "sound3".
                if(!isYes){
                    fi=4;
                    isYes=true;
                    int i=Math.abs(ran.nextInt()%4)+1;
                    if(CoverScene.Music){
                        t3.gameAudio.playSfx("sound"+i);
                    }
                }
                et=System.currentTimeMillis();
                // Death frames 4 to 7 at 100 ms; die() runs when fi passes 7.
                if(et-st>100){
                    fi++;
                    if(fi>7){
                        die();
                    }
                    et=st=System.currentTimeMillis();
                }
                break;
            case 4:
                //贴图
                et=System.currentTimeMillis();
                if(et-st>100){
                    fi++;
                    if(fi>3){
                        fi=2;
                    }
                    et=st=System.currentTimeMillis();
                }

                et1=System.currentTimeMillis();
                if(et1-st1>100){
                    tx_fi++;
                    if(tx_fi>3){
                        tx_fi=0;
                        isHit=false;
                    }
                    et1=st1=System.currentTimeMillis();
                }

                et2=System.currentTimeMillis();
                // Five seconds into the stop it walks again from frame 0. Because st2 is reset, a
                // second stop can follow five seconds later.
                if(et2-st2>5000){
                    state=1;
                    fi=0;
                    et2=st2=System.currentTimeMillis();
                }

                et3=System.currentTimeMillis();
                if(et3-st3>1000){
                    if (layer_bisha.entrench_hp > 0) {
                        layer_bisha.entrench_hp -= 2;
                    } else {
                        Player.player_hp -= 2;
                    }
                    et3=st3=System.currentTimeMillis();
                }
                break;
        }

    }

    @Override
    public void die() {
        // Adds xz (9) to Money and sets isDie.
        Player.Money+=xz;
        isDie=true;
    }
}
