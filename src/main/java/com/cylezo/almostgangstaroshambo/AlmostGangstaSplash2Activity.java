/*
 * Shows a splash screen that fades in the logo, and when the fade-in ends, opens the main menu and
 * finishes itself, so back does not return here. While the animation plays, onCreate also loads
 * every game sound by file name through getAudio() into fields this class inherits. onPause stops
 * the logo animation once the screen leaves the foreground, without opening the menu, and onResume
 * starts the fade-in again.
 */
package com.cylezo.almostgangstaroshambo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class AlmostGangstaSplash2Activity extends AlmostGangstaActivity {

				/** The logo's fade-in, kept so that onResume can start it again. */
				Animation fadein;
				/** True while paused, so that the fade-in cleared in onPause opens no menu. */
				boolean paused;

				@Override
				protected void onPause() {
					super.onPause();
					paused = true;
					ImageView logo = (ImageView) findViewById(R.id.splash2ImageView1);
					logo.clearAnimation();
				}

				@Override
				protected void onResume() {
					super.onResume();
					paused = false;
					ImageView logo = (ImageView) findViewById(R.id.splash2ImageView1);
					if (logo.getAnimation() == null)
						logo.startAnimation(fadein);
				}

				@Override
				public void onCreate(Bundle savedInstanceState) {
					super.onCreate(savedInstanceState);
					
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
					setContentView(R.layout.splash2);

					Typeface font = Typeface.createFromAsset(getAssets(),
							"fonts/albion.ttf");

					TextView displayRecord = (TextView) findViewById(R.id.splash2textView1);
					displayRecord.setTypeface(font); 

					ImageView logo = (ImageView) findViewById(R.id.splash2ImageView1);
					// get the animation from the resources folder
					fadein = AnimationUtils.loadAnimation(this,
							R.anim.fade_in);
					logo.startAnimation(fadein);

					// Setting the listener after startAnimation still works, because the animation
					// only runs during drawing after onCreate returns. The end callback therefore
					// arrives later on the main thread.
					fadein.setAnimationListener(new AnimationListener() {

						@Override
						public void onAnimationEnd(Animation animation) {
							if (paused)
								return;
							startActivity(new Intent(AlmostGangstaSplash2Activity.this,
									AlmostGangstaMenuActivity.class));
							finish();

						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationStart(Animation animation) {

						}

					});
					
					
					// These loads run on the main thread inside onCreate, after the fade-in has
					// been started, and each result is kept in an inherited field for later
					// screens to play.
					thouwins = getAudio().newSound("thouwins.ogg");
					gunlose = getAudio().newSound("gun_lose.ogg");
					gun_tie = getAudio().newSound("gun_tie.ogg");
					gun_vs_gun = getAudio().newSound("gun_vs_gun.ogg");
					gun_vs_knife = getAudio().newSound("gun_vs_knife.ogg");
					gun_vs_vest = getAudio().newSound("gun_vs_vest.ogg");
					gun_win = getAudio().newSound("gun_win.ogg");
					hunwins = getAudio().newSound("hunwins.ogg");
					jack_the_ripper = getAudio().newSound("jack_the_ripper.ogg");
					knife_lose = getAudio().newSound("knife_lose.ogg");
					knife_tie = getAudio().newSound("knife_tie.ogg");
					knife_vs_gun = getAudio().newSound("knife_vs_gun.ogg");
					knife_vs_knife = getAudio().newSound("knife_vs_knife.ogg");
					knife_vs_vest = getAudio().newSound("knife_vs_vest.ogg");
					knife_win = getAudio().newSound("knife_win.ogg");
					scaredy_cat = getAudio().newSound("scaredy_cat.ogg");
					tenwins = getAudio().newSound("tenwins.ogg");
					trigger_happy = getAudio().newSound("trigger_happy.ogg");
					vest_lose = getAudio().newSound("vest_lose.ogg");
					vest_tie = getAudio().newSound("vest_tie.ogg");
					vest_vs_gun = getAudio().newSound("vest_vs_gun.ogg");
					vest_vs_knife = getAudio().newSound("vest_vs_knife.ogg");
					vest_vs_vest = getAudio().newSound("vest_vs_vest.ogg");
					vest_win = getAudio().newSound("vest_win.ogg");

				}

			}
