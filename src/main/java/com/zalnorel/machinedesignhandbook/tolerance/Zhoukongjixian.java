/*
 * Looks up fit tolerances in handbook.db at the external storage root, across two tabs. The first
 * tab takes a basic size and the current toleranceGrade and fundamentalDeviation values, maps the
 * size to a band code "1" to "25", and reads that row's upper (tpc) and lower (dpc) deviations
 * from table pc. The second tab takes upper and lower limits plus a basic size, and lists the
 * zones in that band whose deviations lie within the limits. onClick drives both tabs: each branch
 * validates its inputs in order, shows an AlertDialog on the first failure, and opens and closes
 * the database within the same click.
 */
package com.zalnorel.machinedesignhandbook.tolerance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalnorel.machinedesignhandbook.R;
import com.baidu.mobstat.StatService;

/**
 * 该类是关于周孔极限,检索公差带和检索偏差值的行为类.
 * 
 */
public class Zhoukongjixian extends Activity implements View.OnClickListener {

	TextView basicSizeView;// 显示基本尺寸
	TextView upperDeviationView;// 显示查询出来的上偏差
	TextView lowerDeviationView;// 显示查询出来的下偏差
	TextView resultView;// 显示检索出来的公差带
	EditText basicSizeInput;// 定义接收输入基本尺寸的输入框
	EditText upperDeviationInput;// 上偏差输入框
	EditText lowerDeviationInput;// 下偏差值输入框
	EditText basicSizeField;// 基本尺寸输入框
	Button searchButton;// 定义检索偏差值的确认按钮
	Button filterButton;// 定义检索公差带的确认按钮
	/**
	 * basicSize holds the last parsed search input; upperDeviation and lowerDeviation are reset to
	 * NaN before each query and then hold the last row read.
	 */
	float basicSize;// 定义基本尺寸
	float upperDeviation;// 上偏差
	float lowerDeviation;// 下偏差
	SQLiteDatabase searchDb = null;// 定义检索数据库对象
	SQLiteDatabase filterDb = null;// 定义筛选数据库对象
	Cursor cursor;// 定义检索结果游标对象
	Spinner toleranceSpinner;// 公差带下拉框
	Spinner secondSpinner;
	ArrayAdapter zoneAdapter;// 定义适配器
	/**
	 * Band code "1" to "25" for the search tab, passed as the id bind argument; because it is a
	 * field, it persists between clicks.
	 */
	String sizeRange = null;// 基本尺寸段
	String dbDirectory;// 数据库目录
	// 公差带代号
	String[] toleranceZones = { "A", "B", "C", "D", "E", "F", "G", "H", "J",
			"JS", "K", "M", "N", "P", "R", "S", "T", "a", "b", "c", "d", "e",
			"f", "g", "h", "j", "js", "k", "m", "n", "p", "r", "s", "t" };
	/**
	 * Bound to column gcd (toleranceGrade) and column jd (fundamentalDeviation) in the search
	 * query. No method in this class assigns either, so they must already hold values when the
	 * search button is pressed; the spinner's SpinnerSelectionListener is the object handed this
	 * activity.
	 */
	String toleranceGrade = null;
	String fundamentalDeviation = null;
	/**
	 * Kept separate from sizeRange, so the filter tab's band never changes the search tab's.
	 */
	String sizeRangeFilter = null;// 基本尺寸段

	/**
	 * Returns NaN instead of throwing when Float.parseFloat rejects the text, e.g. "abc" or
	 * "1.2.3". Callers must test Float.isNaN explicitly: NaN fails every comparison, so a check
	 * like basicSize == 0 || basicSize > 500 on its own would let it through.
	 */
	private float parseInput(String text) {
		try {
			return Float.parseFloat(text);
		} catch (NumberFormatException e) {
			return Float.NaN;
		}
	}

	/**
	 * StatService.onPause here and StatService.onResume in onResume bracket each visible period of
	 * the activity for the statistics library.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {

		super.onResume();
		StatService.onResume(this);

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, because Android rejects window
		// features requested after the content is set.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.zhoukongjixian);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		TabHost tabHost = (TabHost) findViewById(R.id.zhoukongtabHost);
		// setup() is needed because the TabHost comes from findViewById rather than a TabActivity,
		// and addTab depends on it. Tab 1 shows the lookup view R.id.common and tab 2 the filter
		// view R.id.select_tolerance.
		tabHost.setup();
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("按公差带查询偏差值")
				.setContent(R.id.common));
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("按偏差值选用公差带")
				.setContent(R.id.select_tolerance));
		// 公差带选择控件
		toleranceSpinner = (Spinner) findViewById(R.id.tolerance_hole_zone); // 获取控件id
		secondSpinner = (Spinner) findViewById(R.id.second_tolerance_hole_zone); // 获取控件id
		// Spinner positions follow the order of toleranceZones: 0 to 16 are the upper-case codes
		// "A" to "T", and 17 to 33 the lower-case codes "a" to "t".
		zoneAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, toleranceZones); // 设置适配器
		zoneAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉项风格
		toleranceSpinner.setAdapter(zoneAdapter); // 装载适配器到spinner中
		toleranceSpinner.setPrompt("公差带选择");
		// The listener receives this activity; the search query reads toleranceGrade and
		// fundamentalDeviation, not the spinner's selection directly.
		toleranceSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(
				this));

		// 获取editText对象的值
		basicSizeInput = (EditText) findViewById(R.id.ba_size_input);// 基本尺寸输入框
		// 检索页面的各个对象
		searchButton = (Button) findViewById(R.id.search);// 检索偏差值的确认按钮
		basicSizeView = (TextView) findViewById(R.id.basic_size);// 基本尺寸
		upperDeviationView = (TextView) findViewById(R.id.upper_deviation);// 上偏差
		lowerDeviationView = (TextView) findViewById(R.id.lower_deviation);// 下偏差
		// 筛选页面的各个对象
		filterButton = (Button) findViewById(R.id.filter);// 检索公差带的确认按钮
		resultView = (TextView) findViewById(R.id.result_output);// 检索输出的结果
		upperDeviationInput = (EditText) findViewById(R.id.input_upper_deviation);// 上偏差
		lowerDeviationInput = (EditText) findViewById(R.id.input_lower_deviation);// 下偏差
		basicSizeField = (EditText) findViewById(R.id.input_basic_size);// 基本尺寸
		// 检索页面设置监听
		searchButton.setOnClickListener(this);
		// 筛选页面设置监听
		filterButton.setOnClickListener(this);
		
		 
	}

	/**
	 * Handles both the search button (tab 1) and the filter button (tab 2), which onCreate
	 * registers. Each branch checks its inputs in a fixed order and stops at the first failure
	 * with a dialog, so a click shows at most one dialog.
	 */
	@Override
	public void onClick(View v) {

		// Clicks from a view that is not a Button have no effect, and the id switch has no default
		// case.
		if (v instanceof Button) {
			Button button = (Button) v;
			switch (button.getId()) {
			// 第一页检索
			case R.id.search:
				// 判断基本尺寸是否为空
				if ("".equals(basicSizeInput.getText().toString())) {
					// For an empty size, the dialog's button refocuses the field and raises the
					// keyboard. The three result views (the same views as basicSizeView,
					// upperDeviationView and lowerDeviationView) are cleared, so no old result
					// stays on screen.
					new AlertDialog.Builder(this).setMessage("基本尺寸不能为空")
							.setTitle("错误提示")
							.setPositiveButton("返回", new DialogInterface.OnClickListener() {							
								@Override
							public void onClick(DialogInterface dialog,int which) {
									basicSizeInput.requestFocus();
									// toggleSoftInput flips the keyboard's current state, so it
									// shows the keyboard here when it is hidden, which onCreate
									// makes the default.
									InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
									imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY);
								}
							}).show();

					((TextView) findViewById(R.id.basic_size)).setText("");
					((TextView) findViewById(R.id.upper_deviation))
							.setText("");
					((TextView) findViewById(R.id.lower_deviation))
							.setText("");

				} else {
					// 获取输入的基本尺寸
					basicSize = parseInput(basicSizeInput.getText()
							.toString());
					// 判断基本尺寸是否合法
					if (Float.isNaN(basicSize) || basicSize == 0 || basicSize > 500) {
						// 操作提示窗口
						new AlertDialog.Builder(this)
								.setMessage("您输入的数值不在范围之内")
								.setTitle("输入错误提示")
								.setPositiveButton("返回",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int which) {
												basicSizeInput.requestFocus();
												InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
												imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY);
												
											}
										}).show();

					} else {
						// 判断基本尺寸大小
						if (basicSize > 0 && basicSize <= 3) {
							// Maps the size to a band code with half-open ranges, lower bound
							// excluded and upper bound included: 3 gives "1", 3.5 gives "2", 30
							// gives "7", 30.01 gives "8" and 500 gives "25". For any size above 0
							// and up to 500, exactly one test matches.
							sizeRange = "1";
						}
						if (basicSize > 3 && basicSize <= 6) {
							sizeRange = "2";
						}
						if (basicSize > 6 && basicSize <= 10) {
							sizeRange = "3";
						}
						if (basicSize > 10 && basicSize <= 14) {
							sizeRange = "4";
						}
						if (basicSize > 14 && basicSize <= 18) {
							sizeRange = "5";
						}
						if (basicSize > 18 && basicSize <= 24) {
							sizeRange = "6";
						}
						if (basicSize > 24 && basicSize <= 30) {
							sizeRange = "7";
						}
						if (basicSize > 30 && basicSize <= 40) {
							sizeRange = "8";
						}
						if (basicSize > 40 && basicSize <= 50) {
							sizeRange = "9";
						}
						if (basicSize > 50 && basicSize <= 65) {
							sizeRange = "10";
						}
						if (basicSize > 65 && basicSize <= 80) {
							sizeRange = "11";
						}
						if (basicSize > 80 && basicSize <= 100) {
							sizeRange = "12";
						}
						if (basicSize > 100 && basicSize <= 120) {
							sizeRange = "13";
						}

						if (basicSize > 120 && basicSize <= 140) {
							sizeRange = "14";
						}

						if (basicSize > 140 && basicSize <= 160) {
							sizeRange = "15";
						}
						if (basicSize > 160 && basicSize <= 180) {
							sizeRange = "16";
						}

						if (basicSize > 180 && basicSize <= 200) {
							sizeRange = "17";
						}
						if (basicSize > 200 && basicSize <= 225) {
							sizeRange = "18";
						}
						if (basicSize > 225 && basicSize <= 250) {
							sizeRange = "19";
						}
						if (basicSize > 250 && basicSize <= 280) {
							sizeRange = "20";
						}
						if (basicSize > 280 && basicSize <= 315) {
							sizeRange = "21";
						}
						if (basicSize > 315 && basicSize <= 355) {
							sizeRange = "22";
						}
						if (basicSize > 355 && basicSize <= 400) {
							sizeRange = "23";
						}
						if (basicSize > 400 && basicSize <= 450) {
							sizeRange = "24";
						}
						if (basicSize > 450 && basicSize <= 500) {
							sizeRange = "25";
						}

						System.out.println(sizeRange);
						System.out.println(toleranceGrade);
						System.out.println(fundamentalDeviation);

						// 检索上下偏差值
						dbDirectory = Environment.getExternalStorageDirectory()
								+ "/";
						// Opens handbook.db in the external storage root on each click and closes
						// it at the end of this branch. The query selects tpc and dpc from table
						// pc where id is the band code, gcd is toleranceGrade and jd is
						// fundamentalDeviation.
						searchDb = SQLiteDatabase.openDatabase(dbDirectory
								+ "handbook.db", null,
								SQLiteDatabase.OPEN_READWRITE);
						System.out.println("数据库已打开");
						// 从数据库提取数据并显示
						cursor = searchDb.query("pc",
								new String[] { "tpc", "dpc" },
								"id=? and gcd=? and jd=?", new String[] {
										sizeRange, toleranceGrade,
										fundamentalDeviation }, null, null,
								null);
						System.out.println("查询成功");
						// Reset to NaN so that a query with no rows leaves both values NaN; every
						// >0, ==0 and <0 test below is then false, and the views keep the empty
						// text set just before. If several rows match, the last one read wins.
						upperDeviation = Float.NaN;
						lowerDeviation = Float.NaN;
						while (cursor.moveToNext()) {
							upperDeviation = cursor.getFloat(cursor
									.getColumnIndex("tpc"));
							lowerDeviation = cursor.getFloat(cursor
									.getColumnIndex("dpc"));
						}
						cursor.close();
						System.out.println("上偏差" + upperDeviation);
						System.out.println("下偏差" + lowerDeviation);
						// Shows the raw input text, so "025" appears as typed even though it
						// parsed to 25.0.
						basicSizeView.setText(basicSizeInput.getText()
								.toString());
						upperDeviationView.setText("");
						lowerDeviationView.setText("");

						// Positive values get an explicit plus sign, e.g. 0.025 shows "+0.025";
						// zero shows "0" rather than "0.0"; negative values already carry their
						// minus from String.valueOf, e.g. "-0.05".
						if (upperDeviation > 0) {
							String upperText = String.valueOf(upperDeviation);
							upperDeviationView.setText("+" + upperText);
						}
						if (upperDeviation == 0) {
							upperDeviationView.setText("0");
						}
						if (upperDeviation < 0) {
							String upperText = String.valueOf(upperDeviation);
							System.out.println(upperText);
							upperDeviationView.setText(upperText);
						}
						
						if (lowerDeviation > 0) {
							String lowerText = String.valueOf(lowerDeviation);
							lowerDeviationView.setText("+" + lowerText);
						}
						if (lowerDeviation == 0) {
							lowerDeviationView.setText("0");
						}
						if (lowerDeviation < 0) {
							String lowerText = String.valueOf(lowerDeviation);
							lowerDeviationView.setText(lowerText);
						}
						// 关闭数据库
						searchDb.close();
					}
				}

				break;
			// 第二页筛选
			case R.id.filter:

				// 如果上偏差的值为空
				if ("".equals(upperDeviationInput.getText().toString())) {
					// The filter tab checks, in this order: upper empty, lower empty, size empty,
					// upper outside -2..2, lower outside -2..2, then size NaN, zero or above 500.
					// Only the empty-field cases also clear resultView; the range failures leave
					// the previous result on screen.
					new AlertDialog.Builder(this).setMessage("上偏差不能为空")
							.setTitle("错误提示")
							.setPositiveButton("返回", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									upperDeviationInput.requestFocus();
									InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
									imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY);
								}
							}).show();
					resultView.setText("");
				} else {
					// 如果下偏差的值为空
					if ("".equals(lowerDeviationInput.getText().toString())) {
						new AlertDialog.Builder(this).setMessage("下偏差不能为空")
								.setTitle("错误提示")
								.setPositiveButton("返回", new DialogInterface.OnClickListener() {						
									@Override
									public void onClick(DialogInterface dialog,int which) {
										lowerDeviationInput.requestFocus();
										InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
										imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY);
									}
								}).show();
						resultView.setText("");
					} else {
						// 如果基本尺寸的值为空
						if ("".equals(basicSizeField.getText().toString())) {
							new AlertDialog.Builder(this).setMessage("基本尺寸不能为空")
									.setTitle("错误提示")
									.setPositiveButton("返回",
											new DialogInterface.OnClickListener() {					
												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													basicSizeField.requestFocus();
													InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
													imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY);
												}
											}).show();
							resultView.setText("");	
						} else {
							// 获取上偏差输入值
							float upper = parseInput(upperDeviationInput
									.getText().toString());
							// 判断上偏差数值合理性
							if (Float.isNaN(upper) || upper < -2 || upper > 2) {
								// The range test includes its ends, so -2 and 2 pass while 2.01
								// fails; unparsable text becomes NaN and fails here too.
								new AlertDialog.Builder(this)
										.setMessage("上偏差取值范围太大，建议在正负2毫米内取值")
										.setTitle("操作提示")
										.setPositiveButton(
												"返回",
												new DialogInterface.OnClickListener() {
												
													@Override
													public void onClick(
															DialogInterface dialog,
															int which) {
														upperDeviationInput.requestFocus();
														InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
														 imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY); 
													}
												}).show();
							} else {
								// 获取下偏差值
								float lower = parseInput(lowerDeviationInput
												.getText().toString());
								if (Float.isNaN(lower) || lower < -2 || lower > 2) {
									new AlertDialog.Builder(this)
											.setMessage("下偏差取值范围太大，建议在正负2毫米内取值")
											.setTitle("操作提示")
											.setPositiveButton(
													"返回",
													new DialogInterface.OnClickListener() {
														
														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															lowerDeviationInput.requestFocus();
															InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
															 imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY); 			
														}
													}).show();
								} else {
									// 获取基本尺寸数值
									float basicInput = parseInput(basicSizeField.getText()
													.toString());
									// 判断基本尺寸是否合法
									if (Float.isNaN(basicInput) || basicInput == 0 || basicInput > 500) {
										new AlertDialog.Builder(this)
												.setMessage("您输入的基本尺寸不在范围之内")
												.setTitle("输入错误提示")
												.setPositiveButton(
														"返回",
														new DialogInterface.OnClickListener() {
													

															@Override
															public void onClick(
																	DialogInterface dialog,
																    int which) {
																basicSizeField.requestFocus();
																InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
																imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY);
															} 
														}).show();
									} else {

										// 判断基本尺寸大小
										if (basicInput > 0 && basicInput <= 3) {
											// Same band mapping as the search tab, written to
											// sizeRangeFilter so the search tab's sizeRange stays
											// as it was.
											sizeRangeFilter = "1";
										}
										if (basicInput > 3 && basicInput <= 6) {
											sizeRangeFilter = "2";
										}
										if (basicInput > 6 && basicInput <= 10) {
											sizeRangeFilter = "3";
										}
										if (basicInput > 10 && basicInput <= 14) {
											sizeRangeFilter = "4";
										}
										if (basicInput > 14 && basicInput <= 18) {
											sizeRangeFilter = "5";
										}
										if (basicInput > 18 && basicInput <= 24) {
											sizeRangeFilter = "6";
										}
										if (basicInput > 24 && basicInput <= 30) {
											sizeRangeFilter = "7";
										}
										if (basicInput > 30 && basicInput <= 40) {
											sizeRangeFilter = "8";
										}
										if (basicInput > 40 && basicInput <= 50) {
											sizeRangeFilter = "9";
										}
										if (basicInput > 50 && basicInput <= 65) {
											sizeRangeFilter = "10";
										}
										if (basicInput > 65 && basicInput <= 80) {
											sizeRangeFilter = "11";
										}
										if (basicInput > 80 && basicInput <= 100) {
											sizeRangeFilter = "12";
										}
										if (basicInput > 100 && basicInput <= 120) {
											sizeRangeFilter = "13";
										}

										if (basicInput > 120 && basicInput <= 140) {
											sizeRangeFilter = "14";
										}

										if (basicInput > 140 && basicInput <= 160) {
											sizeRangeFilter = "15";
										}
										if (basicInput > 160 && basicInput <= 180) {
											sizeRangeFilter = "16";
										}

										if (basicInput > 180 && basicInput <= 200) {
											sizeRangeFilter = "17";
										}
										if (basicInput > 200 && basicInput <= 225) {
											sizeRangeFilter = "18";
										}
										if (basicInput > 225 && basicInput <= 250) {
											sizeRangeFilter = "19";
										}
										if (basicInput > 250 && basicInput <= 280) {
											sizeRangeFilter = "20";
										}
										if (basicInput > 280 && basicInput <= 315) {
											sizeRangeFilter = "21";
										}
										if (basicInput > 315 && basicInput <= 355) {
											sizeRangeFilter = "22";
										}
										if (basicInput > 355 && basicInput <= 400) {
											sizeRangeFilter = "23";
										}
										if (basicInput > 400 && basicInput <= 450) {
											sizeRangeFilter = "24";
										}
										if (basicInput > 450 && basicInput <= 500) {
											sizeRangeFilter = "25";
										}

										// 将数值转化成字符串
										String upperSizeFilter = String
												.valueOf(upper);
										// The limits are bound as text from String.valueOf: 0.05
										// becomes "0.05", -0.1 becomes "-0.1", and an input of 1
										// becomes "1.0".
										String lowerSizeFilter = String
												.valueOf(lower);
										System.out.println(upperSizeFilter);
										System.out.println(lowerSizeFilter);
										System.out.println(sizeRangeFilter);

										StringBuffer result = new StringBuffer();
										// 打开数据库
										dbDirectory = Environment
												.getExternalStorageDirectory()
												+ "/";
										filterDb = SQLiteDatabase.openDatabase(
												dbDirectory + "handbook.db",
												null,
												SQLiteDatabase.OPEN_READWRITE);
										System.out.println("数据库已打开");
										// Keeps the rows in the band whose upper deviation tpc is
										// at most the entered upper limit and whose lower
										// deviation dpc is at least the entered lower limit. For
										// example, limits +0.05 and -0.02 accept a row with tpc
										// 0.03 and dpc 0, but reject one with dpc -0.03.
										Cursor resultCursor = filterDb
												.query("pc", new String[] {
														"gcd", "jd" },
														"tpc<=? and dpc>=? and id=?",
														new String[] {
																upperSizeFilter,
																lowerSizeFilter,
																sizeRangeFilter },
														null, null, null);
										System.out.println("查询成功");
										// Each row appends gcd, then the integer jd, then four
										// spaces. Because jd is read with getInt, a stored 7
										// prints as "7", not "7.0".
										while (resultCursor.moveToNext()) {
											String deviationCode = resultCursor
													.getString(resultCursor
															.getColumnIndex("gcd")); // 基本偏差
											int grade = resultCursor
													.getInt(resultCursor
															.getColumnIndex("jd"));// 公差等级
											result.append(deviationCode + grade + "    ");
										}
										resultCursor.close();
										// An empty buffer means no row matched: the database is
										// closed first, the result view is cleared, and a dialog
										// reports that no zone fits. That dialog's button only
										// toggles the keyboard and does not move focus.
										if ("".equals(result.toString())) {
											filterDb.close();
											resultView.setText("");
											new AlertDialog.Builder(this)
													.setMessage("没有合适该范围的公差带")
													.setTitle("结果提示")
													.setPositiveButton(
															"返回",
															new DialogInterface.OnClickListener() {
																
																@Override
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
																	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED ,InputMethodManager.HIDE_IMPLICIT_ONLY);
																}
															}).show();
										} else {
											result.toString();
											System.out.println(result);
											// Both outcomes close filterDb, so no database handle
											// stays open after a click.
											resultView.setText(result);

											filterDb.close();
										}
									}

								}
							}

						}

					}

				}
			}
		}
	}
}
