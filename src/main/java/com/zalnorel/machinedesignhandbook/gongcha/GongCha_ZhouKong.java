/*
 * Looks up an upper and a lower deviation for a chosen zone, grade and basic size, reading them
 * from a table named pc in a database opened through FileTools. Two spinners feed the query:
 * picking a zone sets sZone and gives spGrade a new grade list and a listener that sets sGrade.
 * The query button parses the size, maps it to rangeCode through 25 size bins, and queries tpc and
 * dpc with rangeCode, sZone and sGrade as id, gcd and jd. It then writes the values into the
 * result views with a sign. sZone, sGrade and rangeCode are shared fields: the listeners fill them
 * and the click handler reads them.
 */
package com.zalnorel.machinedesignhandbook.gongcha;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import toast.ToastHelper;

/**
 * Activity that owns both spinners, the size input, the query button and the result views. All of
 * its state lives in the fields below, and onCreate wires every listener before the user can act.
 * The up arrow in the action bar closes it through onOptionsItemSelected.
 */
public class GongCha_ZhouKong extends AppCompatActivity {

    /**
     * Zone picker, filled from zones. Its listener writes sZone and replaces both the adapter and
     * the listener of spGrade, so the grade choices depend on the zone picked here.
     */
    Spinner spZone;
    /**
     * Grade picker whose adapter and listener are replaced each time a zone is selected. Its
     * current listener turns the picked position into the grade text stored in sGrade.
     */
    Spinner spGrade;


    /**
     * Query button from the com.gc.materialdesign library, not the android.widget one. Its click
     * handler in onCreate does all the parsing, the database lookup and the display.
     */
    Button btnQuery;
    // 查询范围代码
    String rangeCode = null;
    // 上偏差
    float up1pc;
    // 下偏差
    float dp1pc;
    /**
     * Backs spZone with zones. The order of zones is what the position switch in the zone
     * listener relies on: position 0 is "A", position 17 is "a" and position 33 is "t".
     */
    ArrayAdapter zoneAdapter;
    // 公差带
    String[] zones = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "JS", "K", "M", "N", "P", "R", "S", "T",
            "a", "b", "c", "d", "e", "f", "g", "h", "j", "js", "k", "m", "n", "p", "r", "s", "t"};
    /**
     * Zone text sent as the gcd condition of the query; it is null until the zone listener first
     * runs. The text is bound exactly as written, so "A" and "a" are passed as different strings.
     */
    String sZone = null;
    // 公差等级
    String sGrade = null;
    // 基本尺寸
    EditText sBasicSize;
    // 上偏差
    TextView sUp1pc;
    // 下偏差
    TextView sDp1pc;
    // 基本尺寸
    TextView basicSize;
    // 输入数值的内容由于需要转换成float类型，因此设立该变量存放输入内容
    float basicSizeValue;
    /**
     * Result set of the latest query. The click handler sets it to null before each query and
     * closes it in its finally block, so it holds no open cursor between presses.
     */
    Cursor cursor;
    /**
     * Database handle opened anew on each button press by FileTools.openDatabaseyn and closed in
     * that same press's finally block; no other method in the activity reads it.
     */
    SQLiteDatabase mDatabase;

    /**
     * Builds the screen and registers every listener. The listeners read fields that are assigned
     * further down in this method, which works because no spinner or click callback can run before
     * onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity sets up its delegate in super.onCreate, so this call has to come
        // before setContentView and getSupportActionBar.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the ids looked up below. Any findViewById call made
        // before this line would return null.
        setContentView(R.layout.activity_gong_cha_zhou_kong);
        // Asks the window to keep the soft keyboard hidden whenever it gets focus, even though
        // sBasicSize is an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // getSupportActionBar returns null when the theme has no action bar, so the title and the
        // up arrow are set only when a bar exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            // The up arrow sends android.R.id.home to onOptionsItemSelected, which finishes the
            // activity.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("轴孔偏差值查询");
        }
        // Both spinners are looked up before the zone listener is registered, because every case
        // in that listener writes to spGrade.
        spZone=findViewById(R.id.mSpZoneKong);
        spGrade = findViewById(R.id.mSpGradeKong);
        // A String adapter stored in a raw-typed field. simple_spinner_item shows each zone text
        // on one line, and simple_spinner_dropdown_item is used for the open list.
        zoneAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, zones);
        zoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spZone.setAdapter(zoneAdapter);
        // Sets the title that the spinner shows above its choices when it opens as a dialog.
        spZone.setPrompt("公差带选择");
        // The position is an index into zones, and each case sets sZone to the same text that
        // zones holds at that index. Adding, removing or reordering entries in zones needs
        // the same change in this switch. Otherwise the letter the user sees and the gcd value
        // that is queried will differ.
        spZone.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            // Receives the index of the chosen zone. Each case stores the zone text and gives
            // spGrade its own grade list and listener, so sGrade can later be picked only from the
            // grades listed for that zone. For example, position 7 sets sZone to "H" and offers
            // grades 1 to 13.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every case follows the same steps: set sZone, build a String array of grades,
                // wrap it in a new ArrayAdapter on getBaseContext(), and install that adapter
                // together with a listener whose switch turns each index back into the text of the
                // array.
                switch (position) {
                    case 0:
                        sZone = "A";
                        // Grade list for A. Indexes 0 to 3 here must match cases 0 to 3 in the
                        // listener below, or the grade shown and the jd value sent will differ.
                        String[] strGradeA = new String[]{"9", "10", "11", "12"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterA = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeA);
                        //设置下拉列表的风格
                        adapterA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterA);
                        //设置提示内容
                        spGrade.setPrompt("精度等级选择");
                        //添加Spinner事件监听
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            // Runs when a grade is picked. i is an index into strGradeA, so i = 2
                            // sets sGrade to "11". The value stays in the field until the next
                            // button press reads it.
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // strGradeA has four entries, so i runs from 0 to 3 and each index
                                // has a case. A grade added to the array needs a matching case
                                // here.
                                switch (i) {
                                    case 0:
                                        sGrade = "9";
                                        break;
                                    case 1:
                                        sGrade = "10";
                                        break;
                                    case 2:
                                        sGrade = "11";
                                        break;
                                    case 3:
                                        sGrade = "12";
                                        break;
                                }
                            }

                            // Left empty, so when nothing is selected sGrade keeps the value from
                            // the last grade choice.
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        // Without this break, control would fall into case 1, which would
                        // overwrite sZone with "B" and put B's list into spGrade.
                        break;
                    case 1:
                        sZone = "B";
                        // B offers the same four grades as A, 9 to 12, in the same order, so the
                        // listener's mapping is identical.
                        String[] strGradeB = new String[]{"9", "10", "11", "12"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterB = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeB);
                        //设置下拉列表的风格
                        adapterB.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterB);
                        // Unlike case 0, this case sets no prompt on spGrade before it adds the
                        // listener.
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "9";
                                        break;
                                    case 1:
                                        sGrade = "10";
                                        break;
                                    case 2:
                                        sGrade = "11";
                                        break;
                                    case 3:
                                        sGrade = "12";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 2:
                        sZone = "C";
                        // C offers five grades, 8 to 12, so its listener needs cases 0 to 4; i = 4
                        // sets sGrade to "12".
                        String[] strGradeC = new String[]{"8", "9", "10", "11", "12"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterC = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeC);
                        //设置下拉列表的风格
                        adapterC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterC);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "8";
                                        break;
                                    case 1:
                                        sGrade = "9";
                                        break;
                                    case 2:
                                        sGrade = "10";
                                        break;
                                    case 3:
                                        sGrade = "11";
                                        break;
                                    case 4:
                                        sGrade = "12";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 3:
                        sZone = "D";
                        // D runs from 7 to 11. Index i maps to grade i + 7, so i = 0 gives "7" and
                        // i = 4 gives "11".
                        String[] strGradeD = new String[]{"7", "8", "9", "10", "11"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterD = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeD);
                        //设置下拉列表的风格
                        adapterD.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterD);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "7";
                                        break;
                                    case 1:
                                        sGrade = "8";
                                        break;
                                    case 2:
                                        sGrade = "9";
                                        break;
                                    case 3:
                                        sGrade = "10";
                                        break;
                                    case 4:
                                        sGrade = "11";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 4:
                        sZone = "E";
                        // E has four grades, 7 to 10. The adapter holds only four items, so the
                        // listener never receives an index of 4.
                        String[] strGradeE = new String[]{"7", "8", "9", "10"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterE = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeE);
                        //设置下拉列表的风格
                        adapterE.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterE);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "7";
                                        break;
                                    case 1:
                                        sGrade = "8";
                                        break;
                                    case 2:
                                        sGrade = "9";
                                        break;
                                    case 3:
                                        sGrade = "10";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;

                    case 5:
                        sZone = "F";
                        // F lists 6 to 9, so sGrade becomes the text for index i plus 6; for
                        // example, i = 3 gives "9".
                        String[] strGradeF = new String[]{"6", "7", "8", "9"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterF = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeF);
                        //设置下拉列表的风格
                        adapterF.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterF);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "6";
                                        break;
                                    case 1:
                                        sGrade = "7";
                                        break;
                                    case 2:
                                        sGrade ="8";
                                        break;
                                    case 3:
                                        sGrade= "9";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 6:
                        sZone = "G";
                        // G lists 5 to 8. Its four entries map in order to cases 0 to 3 below.
                        String[] strGradeG = new String[]{"5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterG = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeG);
                        //设置下拉列表的风格
                        adapterG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterG);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "5";
                                        break;
                                    case 1:
                                        sGrade = "6";
                                        break;
                                    case 2:
                                        sGrade = "7";
                                        break;
                                    case 3:
                                        sGrade ="8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 7:
                        sZone = "H";
                        // H uses a thirteen-entry list from 1 to 13, also used by JS, h and js.
                        // Index i gives grade i + 1, so i = 12 gives "13".
                        String[] strGradeH = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterH = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeH);
                        //设置下拉列表的风格
                        adapterH.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterH);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "1";
                                        break;
                                    case 1:
                                        // The second semicolon is an empty statement and has no
                                        // effect on sGrade.
                                        sGrade = "2";;
                                        break;
                                    case 2:
                                        sGrade = "3";
                                        break;
                                    case 3:
                                        sGrade ="4";
                                        break;
                                    case 4:
                                        sGrade = "5";
                                        break;
                                    case 5:
                                        sGrade ="6";
                                        break;
                                    case 6:
                                        sGrade = "7";
                                        break;
                                    case 7:
                                        sGrade= "8";;
                                        break;
                                    case 8:
                                        sGrade = "9";
                                        break;
                                    case 9:
                                        sGrade = "10";;
                                        break;
                                    case 10:
                                        sGrade = "11";
                                        break;
                                    case 11:
                                        sGrade = "12";
                                        break;
                                    case 12:
                                        sGrade = "13";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 8:
                        sZone = "J";
                        // J offers only three grades, 6 to 8, so its switch ends at case 2.
                        String[] strGradeJ = new String[]{"6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterJ = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeJ);
                        //设置下拉列表的风格
                        adapterJ.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterJ);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "6";
                                        break;
                                    case 1:
                                        sGrade = "7";
                                        break;
                                    case 2:
                                        sGrade ="8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 9:
                        sZone = "JS";
                        // JS repeats H's list and switch. sZone gets the two-letter text "JS", the
                        // same text zones holds at index 9.
                        String[] strGradeJs = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterJs = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeJs);
                        //设置下拉列表的风格
                        adapterJs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterJs);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "1";
                                        break;
                                    case 1:
                                        sGrade = "2";;
                                        break;
                                    case 2:
                                        sGrade = "3";
                                        break;
                                    case 3:
                                        sGrade ="4";
                                        break;
                                    case 4:
                                        sGrade = "5";
                                        break;
                                    case 5:
                                        sGrade ="6";
                                        break;
                                    case 6:
                                        sGrade = "7";
                                        break;
                                    case 7:
                                        sGrade= "8";;
                                        break;
                                    case 8:
                                        sGrade = "9";
                                        break;
                                    case 9:
                                        sGrade = "10";;
                                        break;
                                    case 10:
                                        sGrade = "11";
                                        break;
                                    case 11:
                                        sGrade = "12";
                                        break;
                                    case 12:
                                        sGrade = "13";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 10:
                        sZone = "K";
                        // K lists 4 to 8; i = 0 gives "4" and i = 4 gives "8". M uses the same
                        // list.
                        String[] strGradeK = new String[]{"4", "5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterK = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeK);
                        //设置下拉列表的风格
                        adapterK.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterK);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "4";
                                        break;
                                    case 1:
                                        sGrade = "5";;
                                        break;
                                    case 2:
                                        sGrade = "6";
                                        break;
                                    case 3:
                                        sGrade ="7";
                                        break;
                                    case 4:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 11:
                        sZone = "M";
                        // M copies K's five grades, 4 to 8, with the same index-to-text mapping.
                        String[] strGradeM = new String[]{"4", "5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterM = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeM);
                        //设置下拉列表的风格
                        adapterM.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterM);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "4";
                                        break;
                                    case 1:
                                        sGrade = "5";;
                                        break;
                                    case 2:
                                        sGrade = "6";
                                        break;
                                    case 3:
                                        sGrade ="7";
                                        break;
                                    case 4:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 12:
                        sZone = "N";
                        // N lists 5 to 9, so here i = 0 gives "5", not "4" as it does for K and M.
                        String[] strGradeN = new String[]{"5", "6", "7", "8", "9"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterN = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeN);
                        //设置下拉列表的风格
                        adapterN.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterN);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "5";
                                        break;
                                    case 1:
                                        sGrade = "6";;
                                        break;
                                    case 2:
                                        sGrade = "7";
                                        break;
                                    case 3:
                                        sGrade ="8";
                                        break;
                                    case 4:
                                        sGrade = "9";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 13:
                        sZone = "P";
                        // P uses the same five grades as N, 5 to 9.
                        String[] strGradeP = new String[]{"5", "6", "7", "8", "9"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterP = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeP);
                        //设置下拉列表的风格
                        adapterP.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterP);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "5";
                                        break;
                                    case 1:
                                        sGrade = "6";;
                                        break;
                                    case 2:
                                        sGrade = "7";
                                        break;
                                    case 3:
                                        sGrade ="8";
                                        break;
                                    case 4:
                                        sGrade = "9";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 14:
                        sZone = "R";
                        // R lists four grades, 5 to 8, so cases 0 to 3 cover every index.
                        String[] strGradeR = new String[]{"5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterR = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeR);
                        //设置下拉列表的风格
                        adapterR.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterR);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "5";
                                        break;
                                    case 1:
                                        sGrade = "6";;
                                        break;
                                    case 2:
                                        sGrade = "7";
                                        break;
                                    case 3:
                                        sGrade ="8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 15:
                        sZone = "S";
                        // S repeats R's list, 5 to 8.
                        String[] strGradeS = new String[]{"5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterS = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeS);
                        //设置下拉列表的风格
                        adapterS.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterS);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "5";
                                        break;
                                    case 1:
                                        sGrade = "6";;
                                        break;
                                    case 2:
                                        sGrade = "7";
                                        break;
                                    case 3:
                                        sGrade ="8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 16:
                        sZone = "T";
                        // T is the last uppercase entry, at position 16, and offers 6 to 8.
                        // Position 17 starts the lowercase letters.
                        String[] strGradeT = new String[]{"6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterT = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeT);
                        //设置下拉列表的风格
                        adapterT.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterT);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "6";
                                        break;
                                    case 1:
                                        sGrade = "7";;
                                        break;
                                    case 2:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 17:
                        // Lowercase "a" offers the same grades as "A", 9 to 12, but sends the
                        // lowercase text as gcd.
                        sZone = "a";
                        String[] strGradea = new String[]{"9", "10", "11", "12"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adaptera = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradea);
                        //设置下拉列表的风格
                        adaptera.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adaptera);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "9";
                                        break;
                                    case 1:
                                        sGrade = "10";;
                                        break;
                                    case 2:
                                        sGrade = "11";
                                        break;
                                    case 3:
                                        sGrade ="12";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 18:
                        // "b" mirrors "B" with grades 9 to 12.
                        sZone = "b";
                        String[] strGradeb = new String[]{"9", "10", "11", "12"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterb = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeb);
                        //设置下拉列表的风格
                        adapterb.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterb);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "9";
                                        break;
                                    case 1:
                                        sGrade = "10";;
                                        break;
                                    case 2:
                                        sGrade = "11";
                                        break;
                                    case 3:
                                        sGrade ="12";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 19:
                        sZone = "c";
                        // "c" offers 8 to 12, where i = 0 gives "8" and i = 4 gives "12".
                        String[] strGradec = new String[]{"8", "9", "10", "11", "12"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterc = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradec);
                        //设置下拉列表的风格
                        adapterc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterc);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "8";
                                        break;
                                    case 1:
                                        sGrade = "9";
                                        break;
                                    case 2:
                                        sGrade = "10";
                                        break;
                                    case 3:
                                        sGrade = "11";
                                        break;
                                    case 4:
                                        sGrade = "12";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 20:
                        sZone = "d";
                        // "d" offers 7 to 11, so index i maps to grade i + 7.
                        String[] strGraded = new String[]{"7", "8", "9", "10", "11"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterd = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGraded);
                        //设置下拉列表的风格
                        adapterd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterd);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "7";
                                        break;
                                    case 1:
                                        sGrade = "8";
                                        break;
                                    case 2:
                                        sGrade = "9";
                                        break;
                                    case 3:
                                        sGrade = "10";
                                        break;
                                    case 4:
                                        sGrade = "11";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 21:
                        sZone = "e";
                        // "e" offers four grades, 7 to 10.
                        String[] strGradee = new String[]{"7", "8", "9", "10"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adaptere = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradee);
                        //设置下拉列表的风格
                        adaptere.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adaptere);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "7";
                                        break;
                                    case 1:
                                        sGrade = "8";
                                        break;
                                    case 2:
                                        sGrade = "9";
                                        break;
                                    case 3:
                                        sGrade = "10";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;

                    case 22:
                        sZone = "f";
                        // "f" offers 6 to 9; i = 3 gives "9".
                        String[] strGradef = new String[]{"6", "7", "8", "9"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterf = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradef);
                        //设置下拉列表的风格
                        adapterf.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterf);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "6";
                                        break;
                                    case 1:
                                        sGrade = "7";
                                        break;
                                    case 2:
                                        sGrade = "8";
                                        break;
                                    case 3:
                                        sGrade =  "9";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 23:
                        sZone = "g";
                        // "g" offers 5 to 8, in the same order as "G".
                        String[] strGradeg = new String[]{"5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterg = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeg);
                        //设置下拉列表的风格
                        adapterg.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterg);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "5";
                                        break;
                                    case 1:
                                        sGrade = "6";
                                        break;
                                    case 2:
                                        sGrade = "7";
                                        break;
                                    case 3:
                                        sGrade =  "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 24:
                        sZone = "h";
                        // "h" repeats the thirteen-entry list, where index i gives grade i + 1.
                        String[] strGradeh = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterh = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradeh);
                        //设置下拉列表的风格
                        adapterh.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterh);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "1";
                                        break;
                                    case 1:
                                        sGrade = "2";;
                                        break;
                                    case 2:
                                        sGrade = "3";
                                        break;
                                    case 3:
                                        sGrade ="4";
                                        break;
                                    case 4:
                                        sGrade = "5";
                                        break;
                                    case 5:
                                        sGrade ="6";
                                        break;
                                    case 6:
                                        sGrade = "7";
                                        break;
                                    case 7:
                                        sGrade= "8";;
                                        break;
                                    case 8:
                                        sGrade = "9";
                                        break;
                                    case 9:
                                        sGrade = "10";;
                                        break;
                                    case 10:
                                        sGrade = "11";
                                        break;
                                    case 11:
                                        sGrade = "12";
                                        break;
                                    case 12:
                                        sGrade = "13";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 25:
                        sZone = "j";
                        // "j" offers three grades, 6 to 8, so its switch has cases 0 to 2 only.
                        String[] strGradej = new String[]{"6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterj = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradej);
                        //设置下拉列表的风格
                        adapterj.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterj);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "6";
                                        break;
                                    case 1:
                                        sGrade = "7";;
                                        break;
                                    case 2:
                                        sGrade = "8";
                                        break;

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 26:
                        sZone = "js";
                        // "js" sends the two-letter lowercase text and the thirteen-entry list
                        // from 1 to 13.
                        String[] strGradejs = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterjs = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradejs);
                        //设置下拉列表的风格
                        adapterjs.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterjs);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "1";
                                        break;
                                    case 1:
                                        sGrade = "2";;
                                        break;
                                    case 2:
                                        sGrade = "3";
                                        break;
                                    case 3:
                                        sGrade ="4";
                                        break;
                                    case 4:
                                        sGrade = "5";
                                        break;
                                    case 5:
                                        sGrade ="6";
                                        break;
                                    case 6:
                                        sGrade = "7";
                                        break;
                                    case 7:
                                        sGrade= "8";;
                                        break;
                                    case 8:
                                        sGrade = "9";
                                        break;
                                    case 9:
                                        sGrade = "10";;
                                        break;
                                    case 10:
                                        sGrade = "11";
                                        break;
                                    case 11:
                                        sGrade = "12";
                                        break;
                                    case 12:
                                        sGrade = "13";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;

                    case 27:
                        sZone = "k";
                        // "k" lists 4 to 8, the same as "K".
                        String[] strGradek = new String[]{"4", "5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterk = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradek);
                        //设置下拉列表的风格
                        adapterk.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterk);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "4";
                                        break;
                                    case 1:
                                        sGrade = "5";;
                                        break;
                                    case 2:
                                        sGrade = "6";
                                        break;
                                    case 3:
                                        sGrade ="7";
                                        break;
                                    case 4:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 28:
                        sZone = "m";
                        // "m" lists 4 to 8, the same as "M".
                        String[] strGradem = new String[]{"4", "5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterm = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradem);
                        //设置下拉列表的风格
                        adapterm.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterm);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "4";
                                        break;
                                    case 1:
                                        sGrade = "5";;
                                        break;
                                    case 2:
                                        sGrade = "6";
                                        break;
                                    case 3:
                                        sGrade ="7";
                                        break;
                                    case 4:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 29:
                        sZone = "n";
                        // "n" lists 4 to 8, while "N" lists 5 to 9. Each case keeps its own list,
                        // so a change to one letter does not carry over to the same letter in the
                        // other case.
                        String[] strGraden = new String[]{"4", "5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adaptern = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGraden);
                        //设置下拉列表的风格
                        adaptern.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adaptern);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "4";
                                        break;
                                    case 1:
                                        sGrade = "5";;
                                        break;
                                    case 2:
                                        sGrade = "6";
                                        break;
                                    case 3:
                                        sGrade ="7";
                                        break;
                                    case 4:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 30:
                        sZone ="p";
                        // "p" lists 4 to 8, while "P" lists 5 to 9.
                        String[] strGradep = new String[]{"4", "5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterp = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradep);
                        //设置下拉列表的风格
                        adapterp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterp);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "4";
                                        break;
                                    case 1:
                                        sGrade = "5";;
                                        break;
                                    case 2:
                                        sGrade = "6";
                                        break;
                                    case 3:
                                        sGrade ="7";
                                        break;
                                    case 4:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 31:
                        sZone ="r";
                        // "r" lists 4 to 8; i = 1 gives "5".
                        String[] strGrader = new String[]{"4", "5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapterr = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGrader);
                        //设置下拉列表的风格
                        adapterr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapterr);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "4";
                                        break;
                                    case 1:
                                        sGrade = "5";;
                                        break;
                                    case 2:
                                        sGrade = "6";
                                        break;
                                    case 3:
                                        sGrade ="7";
                                        break;
                                    case 4:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 32:
                        sZone ="s";
                        // The adapter for "s" is held in a local named adaptert. Each local is
                        // scoped to its own case, so that name does not clash with case 33.
                        String[] strGrades = new String[]{"4", "5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adaptert = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGrades);
                        //设置下拉列表的风格
                        adaptert.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adaptert);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "4";
                                        break;
                                    case 1:
                                        sGrade = "5";;
                                        break;
                                    case 2:
                                        sGrade = "6";
                                        break;
                                    case 3:
                                        sGrade ="7";
                                        break;
                                    case 4:
                                        sGrade = "8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    case 33:
                        sZone ="t";
                        // "t" is position 33, the last entry of zones, and lists 5 to 8, while "T"
                        // lists 6 to 8.
                        String[] strGradet = new String[]{"5", "6", "7", "8"};
                        //将可选内容与ArrayAdapter连接起来
                        ArrayAdapter<String> adapters = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, strGradet);
                        //设置下拉列表的风格
                        adapters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //将adapter 添加到spinner中
                        spGrade.setAdapter(adapters);
                        spGrade.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                switch (i) {
                                    case 0:
                                        sGrade = "5";
                                        break;
                                    case 1:
                                        sGrade = "6";;
                                        break;
                                    case 2:
                                        sGrade = "7";
                                        break;
                                    case 3:
                                        sGrade ="8";
                                        break;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    // zones has exactly 34 entries, positions 0 to 33, so every position the
                    // zone spinner can report is handled by a numbered case.
                    default:
                        break;
                }
            }

            // Left empty, so sZone keeps its last value when the spinner reports no selection.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // sBasicSize is the input field and basicSize is the view that echoes the input after a
        // successful query. Both are found here, still inside onCreate, before any click can
        // happen.
        sBasicSize=findViewById(R.id.mSBasicSizeKong);
        basicSize=findViewById(R.id.mBasicSizeKong);
       // These two views show the upper and the lower deviation, each written with a sign by the
       // click handler.
       sUp1pc = findViewById(R.id.mUp1PcKong);
        sDp1pc = findViewById(R.id.mDp1PcKong);
        // The button is looked up last, just before its click listener is attached.
        btnQuery=findViewById(R.id.mBtnQueryKong);
        btnQuery.setOnClickListener(new View.OnClickListener(){
            // Runs one query per press. The order is: check the input, parse it, reject values out
            // of range, pick rangeCode, open the database, query, then show the results. Every
            // early return before the database is opened skips the query, and every path after it
            // closes the database.
            @Override
            public void onClick(View v) {
                // "".equals tests the typed text without risking a null receiver. Text made only
                // of spaces passes this test and fails at parseFloat instead.
                if("".equals(sBasicSize.getText().toString())) {
                    ToastHelper.show(GongCha_ZhouKong.this,"请输入基本尺寸",0, 3);
                    // These lookups use the same ids as basicSize, sUp1pc and sDp1pc, so they
                    // clear the results of the previous query from the screen.
                    TextView baSize=findViewById(R.id.mBasicSizeKong);
                    TextView uPc=findViewById(R.id.mUp1PcKong);
                    TextView dPc=findViewById(R.id.mDp1PcKong);
                    baSize.setText("");
                    uPc.setText("");
                    dPc.setText("");
                    // Returns before rangeCode, sZone or sGrade are read, so an empty field never
                    // reaches the database.
                    return;
                }
                else {
                    try {
                        // Float.parseFloat trims surrounding whitespace and accepts forms such as
                        // "12.5" or "1e2". The parsed value replaces the one from the previous
                        // press.
                        basicSizeValue = Float.parseFloat(sBasicSize.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastHelper.show(GongCha_ZhouKong.this,"输入的数值不在查询范围内", 0, 3);
                        // On a parse failure only a toast is shown; the result views keep whatever
                        // the last query wrote.
                        return;
                    }
                }
                // 根据输入的值得到范围
                if (basicSizeValue == 0 || basicSizeValue > 500) {
                    // A size of zero or one above 500 is rejected before any bin is chosen. Here
                    // too the result views are not cleared.
                    ToastHelper.show(GongCha_ZhouKong.this,"输入的数值不在查询范围内", 0, 3);
                    return;
                }
                // Each bin is open at the bottom and closed at the top, so 3 gives "1" while 3.01
                // gives "2". The ifs are not chained with else, but the bins do not overlap, so at
                // most one of them assigns rangeCode.
                if (basicSizeValue > 0 && basicSizeValue <= 3) {
                    rangeCode = "1";
                }
                if (basicSizeValue > 3 && basicSizeValue <= 6) {
                    rangeCode = "2";
                }
                if (basicSizeValue > 6 && basicSizeValue <= 10) {
                    rangeCode = "3";
                }
                // From 10 upward the bins are 4 wide, then 6 and 10 wide: 14 gives "4", 18.5 gives
                // "6" and 30 gives "7".
                if (basicSizeValue > 10 && basicSizeValue <= 14) {
                    rangeCode = "4";
                }
                if (basicSizeValue > 14 && basicSizeValue <= 18) {
                    rangeCode = "5";
                }
                if (basicSizeValue > 18 && basicSizeValue <= 24) {
                    rangeCode = "6";
                }
                if (basicSizeValue > 24 && basicSizeValue <= 30) {
                    rangeCode = "7";
                }
                if (basicSizeValue > 30 && basicSizeValue <= 40) {
                    rangeCode = "8";
                }
                if (basicSizeValue > 40 && basicSizeValue <= 50) {
                    rangeCode = "9";
                }
                // Above 50 the bins widen to 15 and then 20: 65 still gives "10", 65.5 gives "11"
                // and 100 gives "12".
                if (basicSizeValue > 50 && basicSizeValue <= 65) {
                    rangeCode = "10";
                }
                if (basicSizeValue > 65 && basicSizeValue <= 80) {
                    rangeCode = "11";
                }
                if (basicSizeValue > 80 && basicSizeValue <= 100) {
                    rangeCode = "12";
                }
                if (basicSizeValue > 100 && basicSizeValue <= 120) {
                    rangeCode = "13";
                }
                if (basicSizeValue > 120 && basicSizeValue <= 140) {
                    rangeCode = "14";
                }
                if (basicSizeValue > 140 && basicSizeValue <= 160) {
                    rangeCode = "15";
                }
                if (basicSizeValue > 160 && basicSizeValue <= 180) {
                    rangeCode = "16";
                }
                if (basicSizeValue > 180 && basicSizeValue <= 200) {
                    rangeCode = "17";
                }
                // Above 200 the bins become 25, 30, 35, 40 and 50 wide: 200 gives "17", 200.5
                // gives "18" and 315 gives "21".
                if (basicSizeValue > 200 && basicSizeValue <= 225) {
                    rangeCode = "18";
                }
                if (basicSizeValue > 225 && basicSizeValue <= 250) {
                    rangeCode = "19";
                }
                if (basicSizeValue > 250 && basicSizeValue <= 280) {
                    rangeCode = "20";
                }
                if (basicSizeValue > 280 && basicSizeValue <= 315) {
                    rangeCode = "21";
                }
                if (basicSizeValue > 315 && basicSizeValue <= 355) {
                    rangeCode = "22";
                }
                if (basicSizeValue > 355 && basicSizeValue <= 400) {
                    rangeCode = "23";
                }
                if (basicSizeValue > 400 && basicSizeValue <= 450) {
                    rangeCode = "24";
                }
                // The last bin ends at 500, the same limit the rejection check uses, so 500 gives
                // "25".
                if (basicSizeValue > 450 && basicSizeValue <= 500) {
                    rangeCode = "25";
                }
                // On Android, System.out goes to logcat. These lines print the three values about
                // to be bound as id, gcd and jd.
                System.out.println(rangeCode);
                System.out.println(sZone);
                System.out.println(sGrade);
                // 打开数据库
                FileTools mFileTools = new FileTools(GongCha_ZhouKong.this);
                // The handle is opened here and closed in the finally block below, so each press
                // opens and closes its own connection.
                mDatabase = mFileTools.openDatabaseyn(GongCha_ZhouKong.this);
                // Resetting cursor to null keeps the null check in finally correct when query
                // throws before it can assign a new cursor.
                cursor = null;
                // The try covers the query and every use of the cursor, so the finally block
                // closes the cursor and the database on both normal and early exits.
                try {
                // 使用whereClause、args表达式查询
                cursor = mDatabase.query("pc", new String[]{"tpc", "dpc"}, "id=? and gcd=? and jd=?", new String[]{rangeCode, sZone, sGrade}, null, null, null);

                // This line is reached as soon as query returns, before any row has been checked.
                // The three values are bound as ? arguments, and Android's SQLite binding throws
                // IllegalArgumentException when any of them is null, so that case never reaches
                // this line.
                System.out.println("查询成功");
                // Each matching row overwrites the two fields, so if the table holds more than one
                // row for the same id, gcd and jd, the row the cursor returns last is the one
                // shown. With no matching row the press ends here and the result views are
                // cleared.
                if (cursor.getCount() == 0) {
                    // The toast text is the same one used for a size out of range, so from the
                    // screen a missing row cannot be told apart from an out-of-range size.
                    ToastHelper.show(GongCha_ZhouKong.this,"输入的数值不在查询范围内", 0, 3);
                    basicSize.setText("");
                    sUp1pc.setText("");
                    sDp1pc.setText("");
                    // This return is inside the try, so the finally block still closes the cursor
                    // and the database.
                    return;
                }
                // A new cursor sits before its first row, so the first moveToNext moves onto row
                // one and the loop ends after the last row.
                while (cursor.moveToNext())  {

                    // getColumnIndex searches the projected columns, so with the projection tpc,
                    // dpc it returns 0 here and 1 on the next line.
                    up1pc = cursor.getFloat(cursor.getColumnIndex("tpc"));
                    dp1pc = cursor.getFloat(cursor.getColumnIndex("dpc"));
                }
                // Logs the two values that were read, before they are formatted for display.
                System.out.println("上偏差" + up1pc);
                System.out.println("下偏差" + dp1pc);
                // Echoes the raw input text, not the parsed float, so an input of "12.50" is shown
                // as typed.
                basicSize.setText(sBasicSize.getText().toString());
                // A positive value gets an explicit plus sign, because String.valueOf(float)
                // writes none; for example, 0.025f is shown as "+0.025".
                if(up1pc>0){
                    String up1pcStr = String.valueOf(up1pc);
                    sUp1pc.setText("+" + up1pcStr);
                }
                // An exact zero is shown as "0" with no sign. A stored negative zero also compares
                // equal to 0, so it is shown as "0" too.
                if (up1pc==0)
                    sUp1pc.setText("0");
                // Negative values already carry a minus sign from String.valueOf; for example,
                // -0.009f is shown as "-0.009".
                if(up1pc<0){
                    String up1pcStr= String.valueOf(up1pc);
                    // Logs the negative upper deviation in the text form that is about to be
                    // displayed.
                    System.out.println(up1pcStr);
                    sUp1pc.setText(up1pcStr);}

                // The lower deviation follows the same three sign rules as the upper one; for
                // example, 0.1f is shown as "+0.1".
                if(dp1pc>0){
                    String dp1pcStr = String.valueOf(dp1pc);
                    sDp1pc.setText("+" + dp1pcStr);
                }
                // Zero is shown as a plain "0", just as for the upper deviation.
                if (dp1pc==0)
                    sDp1pc.setText("0");
                // Negative lower deviations are shown as String.valueOf writes them, with their
                // own minus sign.
                if(dp1pc<0){
                    String dp1pcStr = String.valueOf(dp1pc);
                    sDp1pc.setText(dp1pcStr);
                }
                } finally {
                    // cursor is still null when query threw, so it is checked before close is
                    // called.
                    if (cursor != null) {
                        cursor.close();
                    }
                    // The database opened for this press is closed on every path through the try,
                    // including the early return for no rows.
                    mDatabase.close();
                }
            }
        });
    }
    /**
     * Handles action bar items. Only the up arrow is handled here; every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishing the activity returns to the screen beneath it, and returning true
                // marks the event as handled.
                finish();
                return true;
            default:
                // Items this activity does not handle are passed on, so the superclass decides
                // what to return for them.
                return super.onOptionsItemSelected(item);
        }
    }
}
