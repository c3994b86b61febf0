/*
 * A single-screen proportion calculator. Five buttons act as display fields: width1, height1,
 * width2, height2 and percent. Picking a field makes it the only active one, and the digit and dot
 * keys append to that field's StringBuffer and show the buffer on its button. The calculate button
 * reads the five button texts. It chooses a formula by which of width2, height2 and percent is
 * filled, writes the missing values and locks all input until it is pressed again as Reset. The
 * listeners coordinate only through the activity's boolean fields and the buffers created in
 * onCreate.
 */
package com.talletec.proportions;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * The public flags below are the state that every anonymous click listener in onCreate reads and
 * writes. Android delivers those clicks on the main thread, so the handlers never run at the same
 * time.
 */
public class MainActivity extends Activity {
	/**
	 * Exactly one of these five flags is true at any time. It starts as width1, each field
	 * listener sets its own flag and clears the other four, and Reset goes back to width1. This is
	 * why each digit key, although it tests all five flags with separate ifs, appends to just one
	 * buffer.
	 */
	public boolean width1on = true;
	public boolean width2on = false;
	public boolean height1on = false;
	public boolean height2on = false;
	public boolean percentOn = false;
	
	
	/**
	 * Each flag lets its field take one decimal point. The dot key sets it to false after
	 * appending a dot. Only that field's own listener sets it back to true, and Reset does the
	 * same for width1dot.
	 */
	public boolean width1dot = true;
	public boolean width2dot = true;
	public boolean height1dot = true;
	public boolean height2dot = true;
	public boolean percentdot = true;
	
	public int widthPowerCounter = 1;
	public int heightPowerCounter = 1;
	public int percentPowerCounter = 1;
	
	/*
	 * each button has a string buffer that goes with it.
	 * this way every button has something to append a number
	 * to in an orderly fashion.
	 */
	
	public boolean calculated = false;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The Activity contract requires the superclass call before any other setup.
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById calls below; otherwise they return
		// null and the first setBackgroundResource call would crash.
		setContentView(R.layout.activity_main);
		
		//format buttons
		final Button btnWidth1 = findViewById(R.id.btnWidth1);
		// These display buttons are the calculator's fields. Calculate reads their texts, not the
		// buffers, so a value the code writes into a text counts as input.
		final Button btnHeight1 = findViewById(R.id.btnHeight1);
		final Button btnWidth2 = findViewById(R.id.btnWidth2);
		final Button btnHeight2 = findViewById(R.id.btnHeight2);
		final Button btnPercent = findViewById(R.id.btnPercent);
		
		// Keypad keys. They are disabled after a calculation and enabled again by Reset.
		final Button btnNumb1 = findViewById(R.id.btnNum1);
		final Button btnNumb2 = findViewById(R.id.btnNum2);
		final Button btnNumb3 = findViewById(R.id.btnNum3);
		final Button btnNumb4 = findViewById(R.id.btnNum4);
		final Button btnNumb5 = findViewById(R.id.btnNum5);
		final Button btnNumb6 = findViewById(R.id.btnNum6);
		final Button btnNumb7 = findViewById(R.id.btnNum7);
		final Button btnNumb8 = findViewById(R.id.btnNum8);
		final Button btnNumb9 = findViewById(R.id.btnNum9);
		final Button btnDot = findViewById(R.id.btnDot);
		final Button btnNumb0 = findViewById(R.id.btnNum0);
		
		// One button with two roles, switched by the calculated flag: it calculates first and
		// resets on the next press.
		final Button btnCal = findViewById(R.id.btnCal);

		// Each buffer holds the characters typed into one field. The buffers are final locals so
		// the anonymous listeners can capture them, and they live as long as those listeners do.
		final StringBuffer width1 = new StringBuffer();
		final StringBuffer width2 = new StringBuffer();
		final StringBuffer height1 = new StringBuffer();
		final StringBuffer height2 = new StringBuffer();
		final StringBuffer percent = new StringBuffer();
		
		// The starting look matches width1on being true: the active field uses screen_inner_shadow
		// with black text, and the inactive fields use the _clicked drawable.
		btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow);
		btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
		btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
		btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
		btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
		
		btnWidth1.setOnClickListener(new View.OnClickListener() {
			// Makes width1 the active field and starts its entry over, while height1 keeps
			// whatever it already shows.
			public void onClick (View v){
				width1on = true;
				width2on = false;
				height1on = false;
				height2on = false;
				percentOn = false;
				width1dot = true;
				//set only the button being clicked to active and the rest to nonactive. 
				//clear the stringBuffers of width1, width2, height2 and percent
				//clear all counters
				btnWidth1.setText(null);
 				// Clearing the width1 buffer keeps it in step with the emptied text. The other
 				// three buffers are cleared but their button texts are left as they were, so any
 				// value already shown there still feeds calculate.
 				width1.setLength(0);
				width2.setLength(0);
				height2.setLength(0);
				percent.setLength(0);
				widthPowerCounter = 1;
				heightPowerCounter = 1;
				percentPowerCounter = 1;
				
				// The highlight swap below is repeated in every field listener: the active field
				// gets the plain shadow and black text, and all others get the clicked shadow and
				// white text.
				btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow);
				btnWidth1.setTextColor(Color.BLACK);
				
				btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
				btnHeight1.setTextColor(Color.WHITE);
				btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
				btnHeight2.setTextColor(Color.WHITE);
				btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
				btnWidth2.setTextColor(Color.WHITE);
				btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
				btnPercent.setTextColor(Color.WHITE);
			}
		});
		
		// Makes height1 the active field and restarts its entry. Width1 keeps its text and buffer,
		// so the pair width1 and height1 can be entered in either order.
		final View.OnClickListener height1Listener =
				new View.OnClickListener() {
				public void onClick (View v){
					width1on = false;
					width2on = false;
					height1on = true;
					height2on = false;
					percentOn = false;
					height1dot = true;
					btnHeight1.setText("");
					//clear width2, height1, height2 and percent
					width2.setLength(0);
					height1.setLength(0);
					height2.setLength(0);
					percent.setLength(0);
					widthPowerCounter = 1;
					heightPowerCounter = 1;
					percentPowerCounter = 1;
					
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow);
					btnHeight1.setTextColor(Color.BLACK);
					
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth1.setTextColor(Color.WHITE);
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight2.setTextColor(Color.WHITE);
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth2.setTextColor(Color.WHITE);
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnPercent.setTextColor(Color.WHITE);
					}
				};
		btnHeight1.setOnClickListener(height1Listener);

				
		// Makes height2 the active field. Width2, height2 and percent are the three mutually
		// exclusive second values, and picking any one of them empties all three.
		final View.OnClickListener height2Listener = 
				new View.OnClickListener() {
				public void onClick (View v){
					width1on = false;
					width2on = false;
					height1on = false;
					height2on = true;
					percentOn = false;
					height2dot = true;
					//Text box gets emptied and stringBuffer gets set to 0
					btnHeight2.setText("");
					height2.setLength(0);
					btnWidth2.setText("");
					width2.setLength(0);
					btnPercent.setText("");
					percent.setLength(0);
					widthPowerCounter = 1;
					heightPowerCounter = 1;
					percentPowerCounter = 1;
					
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow);
					btnHeight2.setTextColor(Color.BLACK);
					
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight1.setTextColor(Color.WHITE);
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth2.setTextColor(Color.WHITE);
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnPercent.setTextColor(Color.WHITE);
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth1.setTextColor(Color.WHITE);
					}
			};
		btnHeight2.setOnClickListener(height2Listener);
		
		// Makes width2 the active field and empties height2 and percent, so calculate takes the
		// branch that derives height2 and the percentage from width2.
		final View.OnClickListener width2Listener = 
				new View.OnClickListener() {
				public void onClick (View v) {
					width1on = false;
					width2on = true;
					height1on = false;
					height2on = false;
					percentOn = false;
					width2dot = true;
					
					btnWidth2.setText("");
					width2.setLength(0);
					btnHeight2.setText("");
					height2.setLength(0);
					btnPercent.setText("");
					percent.setLength(0);
					widthPowerCounter = 1;
					heightPowerCounter = 1;
					percentPowerCounter = 1;
					
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow);
					btnWidth2.setTextColor(Color.BLACK);
					
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight1.setTextColor(Color.WHITE);
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight2.setTextColor(Color.WHITE);
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth1.setTextColor(Color.WHITE);
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnPercent.setTextColor(Color.WHITE);
					}
			};
		btnWidth2.setOnClickListener(width2Listener);
		
		// Makes percent the active field and empties width2 and height2, so calculate takes the
		// branch that scales both first values by the percentage.
		final View.OnClickListener percentListener = 
				new View.OnClickListener() {
				public void onClick (View v){
					width1on = false;
					width2on = false;
					height1on = false;
					height2on = false;
					percentOn = true;
					percentdot = true;
					
					width2.setLength(0);
					btnWidth2.setText("");
					height2.setLength(0);
					btnHeight2.setText("");
					percent.setLength(0);
					btnPercent.setText("");
					
					widthPowerCounter = 1;
					heightPowerCounter = 1;
					percentPowerCounter = 1;
					
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow);
					btnPercent.setTextColor(Color.BLACK);
					
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight1.setTextColor(Color.WHITE);
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight2.setTextColor(Color.WHITE);
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth1.setTextColor(Color.WHITE);
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth2.setTextColor(Color.WHITE);
					
					/*
					 * the percent button text is also
					 * emptied so that
					 * there aren't repeat
					 * numbers that appear.
					 */
					}
			};
		btnPercent.setOnClickListener(percentListener);
		
		btnNumb1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the active field's block runs. For example, if width2 shows "1.", pressing
				// 1 turns its buffer into "1.1" and shows that on btnWidth2.
				if(width1on){
					width1.append("1");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("1");
					btnWidth2.setText(width2);
				}
				if(height1on) {
					height1.append("1");
					btnHeight1.setText(height1);
					}
				if (percentOn){
					percent.append("1");
					btnPercent.setText(percent);
				}
				if(height2on) {
					height2.append("1");
					btnHeight2.setText(height2);
					}
					/*
					 * the digit is first appended to the buffer
					 * of the active field and then the buffer
					 * is shown on that field's button.
					 */
			}
		});
		
		// Keys 2 to 9 and 0 follow the same pattern as key 1, each appending its own digit to the
		// active field's buffer.
		btnNumb2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on){
					width1.append("2");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("2");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("2");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("2");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("2");
					btnPercent.setText(percent);
				}
			}
		});
		
		btnNumb3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on){
					width1.append("3");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("3");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("3");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("3");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("3");
					btnPercent.setText(percent);
				}
			}
		});
		
		btnNumb4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on){
					width1.append("4");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("4");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("4");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("4");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("4");
					btnPercent.setText(percent);
				}
			}
		});
		
		btnNumb5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on){
					width1.append("5");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("5");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("5");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("5");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("5");
					btnPercent.setText(percent);
				}
			}
		});
		
		btnNumb6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on){
					width1.append("6");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("6");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("6");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("6");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("6");
					btnPercent.setText(percent);
				}
			}
		});
		
		btnNumb7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on){
					width1.append("7");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("7");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("7");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("7");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("7");
					btnPercent.setText(percent);
				}
			}
		});
		
		btnNumb8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on){
					width1.append("8");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("8");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("8");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("8");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("8");
					btnPercent.setText(percent);
				}
			}
		});
		
		btnNumb9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on){
					width1.append("9");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("9");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("9");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("9");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("9");
					btnPercent.setText(percent);
				}
			}
		});
		
		// Leading zeros are kept in the text. Float.parseFloat still reads "007" as 7.0, so they
		// do not change a result.
		btnNumb0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(width1on) {
					width1.append("0");
					btnWidth1.setText(width1);
					}
				if (width2on){
					width2.append("0");
					btnWidth2.setText(width2);
				}
				if(height1on){
					height1.append("0");
					btnHeight1.setText(height1);
					}
				if(height2on){
					height2.append("0");
					btnHeight2.setText(height2);
					}
				if (percentOn){
					percent.append("0");
					btnPercent.setText(percent);
				}
			}
		});
		
		// A field may begin with a dot: ".5" is accepted by Float.parseFloat as 0.5.
		btnDot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				if (width1on){
					// Once the flag is false, later dot presses for this field are ignored, so
					// "1.2" cannot become "1.2.".
					if (width1dot){
						width1.append(".");
						btnWidth1.setText(width1);
						width1dot = false;
					}
				}
				if (width2on){
					if (width2dot){
						width2.append(".");
						btnWidth2.setText(width2);
						width2dot = false;
					}
				}
				if (height1on){
					if (height1dot){
						height1.append(".");
						btnHeight1.setText(height1);
						height1dot = false;
					}
				}
				if (height2on){
					if (height2dot){
						height2.append(".");
						btnHeight2.setText(height2);
						height2dot = false;
					}
				}
				
				if (percentOn){
					if (percentdot){
						percent.append(".");
						btnPercent.setText(percent);
						percentdot = false;
					}
				}
				/*
				 * only one decimal point is allowed per field;
				 * doing it this way it allows for a decimal point option
				 * and we don't have to do something crazy like use EditText.
				 */
			}
		});
/*
 * calculate works from the width1 : height1 ratio:
 * 
 * btnHeight2 = (width2/width1)*height1
 * 
 * the percentage is filled in at the same
 * time.
 * 
 * after calculate, the label of the calculate
 * button changes to "Reset" and all fields and
 * keys are disabled. When pushed again, every
 * field is emptied, everything is enabled again
 * and width1 becomes the active field.
 */
		
		btnCal.setOnClickListener(new View.OnClickListener(){
			// Each press either resets the screen or runs one calculation branch, depending on
			// calculated.
			public void onClick (View v){
				// The inputs are the button texts, not the buffers. A field counts as empty only
				// when its text has length 0. A field holding just "." still reaches
				// Float.parseFloat, which throws NumberFormatException. The catch below then undoes
				// the press.
				final String width1Str = btnWidth1.getText().toString();
				final String height1Str = btnHeight1.getText().toString();
				final String height2Str = btnHeight2.getText().toString();
				final String width2Str = btnWidth2.getText().toString();
				final String percentStr = btnPercent.getText().toString();
				
				// True only after a branch has written results. This press then acts as Reset and
				// returns the screen to the startup state.
				if (calculated){
					btnCal.setText("Calculate");
					calculated = false;
					
					// Width1 becomes active again, with its dot allowed, matching the initial
					// flags.
					width1on = true;
					width2on = false;
					height1on = false;
					height2on = false;
					percentOn = false;
					width1dot = true;
					
					// Every field text is emptied, so the next calculate sees length 0 everywhere
					// except what is typed after this.
					btnHeight2.setText(null);
					btnHeight1.setText(null);
					btnWidth2.setText(null);
					btnWidth1.setText(null);
					btnPercent.setText(null);
					
					// These buffers are cleared so new digits do not land after old ones.
					width1.setLength(0);
					width2.setLength(0);
					height2.setLength(0);
					percent.setLength(0);
					
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow);
					btnWidth1.setTextColor(Color.BLACK);
					
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight1.setTextColor(Color.WHITE);
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight2.setTextColor(Color.WHITE);
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth2.setTextColor(Color.WHITE);
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnPercent.setTextColor(Color.WHITE);
					
					// Reverses the lockout applied by the calculation branches, so fields and keys
					// accept input again.
					btnWidth1.setEnabled(true);
					btnWidth2.setEnabled(true);
					btnHeight1.setEnabled(true);
					btnHeight2.setEnabled(true);
					btnPercent.setEnabled(true);
					
					btnNumb1.setEnabled(true);
					btnNumb2.setEnabled(true);
					btnNumb3.setEnabled(true);
					btnNumb4.setEnabled(true);
					btnNumb5.setEnabled(true);
					btnNumb6.setEnabled(true);
					btnNumb7.setEnabled(true);
					btnNumb8.setEnabled(true);
					btnNumb9.setEnabled(true);
					btnDot.setEnabled(true);
					btnNumb0.setEnabled(true);
					
				} else {
					
					
				// The else-if chain picks one branch. It checks in order for a missing width1, a
				// missing height1, then which single second field holds text. A branch that
				// matches sets the Reset label and the calculated flag before parsing.
				try {
				// Without width1 nothing happens: the button keeps its Calculate label and the
				// fields stay editable.
				if (width1Str.length() == 0){
					/*
					 * width1 is absolutely required
					 * to run and
					 * calculate any information at all
					 */
					
				} else if(height1Str.length() == 0){
					/*
					 * height1 is required as well.
					 */
					
				} else if (width2Str.length() != 0
						&& height2Str.length() == 0
						&& percentStr.length() == 0){
					/*
					 * using width2 as the anchor point
					 * in order to get height2
					 * and the percentage. The Width1 : Height1
					 * ratio is applied to width2.
					 */
					
					btnCal.setText("Reset");
					calculated = true;
					// height2 = height1 * width2 / width1 and the percentage = width2 / width1 * 100.
					// For width1 4, height1 3 and width2 8 this shows 6.0 and 200.0.
					final float height1oper = Float.parseFloat(btnHeight1.getText().toString());
					final float width1oper = Float.parseFloat(btnWidth1.getText().toString());
					final float width2oper = Float.parseFloat(btnWidth2.getText().toString());
					// Float division does not throw, so a width1 of 0 shows "Infinity" or "NaN"
					// instead of reaching the catch below.
					final float finaloper = height1oper * width2oper;
					final float finalPeroper = (width2oper / width1oper)*100;
					btnHeight2.setText(Float.toString(finaloper/width1oper));
					btnPercent.setText(Float.toString(finalPeroper));
					
					/*
					 * after calculating, every field is shown
					 * with the pressed effect.
					 */
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight1.setTextColor(Color.WHITE);
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight2.setTextColor(Color.WHITE);
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth1.setTextColor(Color.WHITE);
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth2.setTextColor(Color.WHITE);
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnPercent.setTextColor(Color.WHITE);
					
					// All fields and keys are disabled, so the shown result cannot be edited. Only
					// btnCal stays enabled, and it is now the Reset button.
					btnWidth1.setEnabled(false);
					btnWidth2.setEnabled(false);
					btnHeight1.setEnabled(false);
					btnHeight2.setEnabled(false);
					btnPercent.setEnabled(false);
					
					btnNumb1.setEnabled(false);
					btnNumb2.setEnabled(false);
					btnNumb3.setEnabled(false);
					btnNumb4.setEnabled(false);
					btnNumb5.setEnabled(false);
					btnNumb6.setEnabled(false);
					btnNumb7.setEnabled(false);
					btnNumb8.setEnabled(false);
					btnNumb9.setEnabled(false);
					btnDot.setEnabled(false);
					btnNumb0.setEnabled(false);


				} else if (width2Str.length() == 0
						&& percentStr.length() != 0
						&& height2Str.length() == 0){
					/*
					 * calculation from the percentage:
					 * 
					 *  percentage/100 * width1
					 *  this gives you width2
					 *  
					 *  percentage/100 * height1
					 *  gives you height2
					 */
					btnCal.setText("Reset");
					calculated = true;
					final float percentE = Float.parseFloat(btnPercent.getText().toString());
					final float height1E = Float.parseFloat(btnHeight1.getText().toString());
					final float width1E = Float.parseFloat(btnWidth1.getText().toString());
					// The percentage is turned into a scale factor. For example, 50 gives 0.5.
					final float eq = percentE/100;
					
					// With width1 4, height1 3 and percent 50, height2 shows 1.5 and width2 shows
					// 2.0.
					btnHeight2.setText(Float.toString(eq*height1E));//height
					btnWidth2.setText(Float.toString(eq*width1E));// width
					
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth1.setTextColor(Color.WHITE);
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight1.setTextColor(Color.WHITE);
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight2.setTextColor(Color.WHITE);
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth2.setTextColor(Color.WHITE);
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnPercent.setTextColor(Color.WHITE);
					
					btnWidth1.setEnabled(false);
					btnWidth2.setEnabled(false);
					btnHeight1.setEnabled(false);
					btnHeight2.setEnabled(false);
					btnPercent.setEnabled(false);
					
					btnNumb1.setEnabled(false);
					btnNumb2.setEnabled(false);
					btnNumb3.setEnabled(false);
					btnNumb4.setEnabled(false);
					btnNumb5.setEnabled(false);
					btnNumb6.setEnabled(false);
					btnNumb7.setEnabled(false);
					btnNumb8.setEnabled(false);
					btnNumb9.setEnabled(false);
					btnDot.setEnabled(false);
					btnNumb0.setEnabled(false);
					
				
				} else if (width2Str.length() == 0
						&& percentStr.length() == 0
						&& height2Str.length() != 0){
					
					// This branch runs when only height2 holds text. Height2 is the anchor, and
					// width2 and the percentage are derived from the height1 ratio.
					btnCal.setText("Reset");
					calculated = true;
					
					final float h1 = Float.parseFloat(btnHeight1.getText().toString());
					final float w1 = Float.parseFloat(btnWidth1.getText().toString());
					
					final float h2 = Float.parseFloat(btnHeight2.getText().toString());
					// With width1 4, height1 3 and height2 6, the percentage is 6 / 3 * 100 =
					// 200.0, and width2 below is 4 * 6 / 3 = 8.0.
					final float percentE = (h2 / h1)*100;
					btnPercent.setText(Float.toString(percentE));
					
					btnWidth2.setText(Float.toString(w1*h2/h1));
					
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth1.setTextColor(Color.WHITE);
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight1.setTextColor(Color.WHITE);
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight2.setTextColor(Color.WHITE);
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth2.setTextColor(Color.WHITE);
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnPercent.setTextColor(Color.WHITE);
					
					btnWidth1.setEnabled(false);
					btnWidth2.setEnabled(false);
					btnHeight1.setEnabled(false);
					btnHeight2.setEnabled(false);
					btnPercent.setEnabled(false);
					
					btnNumb1.setEnabled(false);
					btnNumb2.setEnabled(false);
					btnNumb3.setEnabled(false);
					btnNumb4.setEnabled(false);
					btnNumb5.setEnabled(false);
					btnNumb6.setEnabled(false);
					btnNumb7.setEnabled(false);
					btnNumb8.setEnabled(false);
					btnNumb9.setEnabled(false);
					btnDot.setEnabled(false);
					btnNumb0.setEnabled(false);
					
				} else if(width2Str.length() == 0
						&& percentStr.length() == 0
						&& height2Str.length() == 0){
					// With no second value the result is a 100 percent copy of the first pair. The
					// two parses still reject text that is not a number, such as a lone ".".
					btnCal.setText("Reset");
					calculated = true;
					
					
					final float height1O = Float.parseFloat(btnHeight1.getText().toString());
					final float width1O = Float.parseFloat(btnWidth1.getText().toString());
					
					// Float.toString rewrites the copies in float form. For example, "4" comes
					// back as "4.0".
					btnHeight2.setText(Float.toString(height1O));
					btnWidth2.setText(Float.toString(width1O));
					// The percentage is written as the literal "100", so it has no ".0" the way
					// the computed percentages do.
					btnPercent.setText("100");
					
					btnWidth1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth1.setTextColor(Color.WHITE);
					btnHeight1.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight1.setTextColor(Color.WHITE);
					btnHeight2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnHeight2.setTextColor(Color.WHITE);
					btnWidth2.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnWidth2.setTextColor(Color.WHITE);
					btnPercent.setBackgroundResource(R.drawable.screen_inner_shadow_clicked);
					btnPercent.setTextColor(Color.WHITE);
					
					btnWidth1.setEnabled(false);
					btnWidth2.setEnabled(false);
					btnHeight1.setEnabled(false);
					btnHeight2.setEnabled(false);
					btnPercent.setEnabled(false);
					
					btnNumb1.setEnabled(false);
					btnNumb2.setEnabled(false);
					btnNumb3.setEnabled(false);
					btnNumb4.setEnabled(false);
					btnNumb5.setEnabled(false);
					btnNumb6.setEnabled(false);
					btnNumb7.setEnabled(false);
					btnNumb8.setEnabled(false);
					btnNumb9.setEnabled(false);
					btnDot.setEnabled(false);
					btnNumb0.setEnabled(false);
				}
				} catch (NumberFormatException e) {
					// Every branch parses before it changes a field, so only the label and flag
					// set before the parse need undoing.
					btnCal.setText("Calculate");
					// Leaves the button in its Calculate role, so the next press tries again and
					// does not reset.
					calculated = false;
				}
				}
			}
		});
		/*
		 * for the calculate button to work
		 * the first two text boxes are
		 * always required. 
		 */
		
	}

	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed with no further action. Every other item is passed to the
		// superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
