/*
 * Looks up the dimensions of a standard flat key in the "keyvalue" table, starting from either a
 * shaft diameter or a key width typed by the user. Both buttons route through onClick. Each branch
 * validates its own input field and turns it into a query argument: a range bucket id for the
 * diameter, or the width itself as text. It then opens the database through FileTools, reads the
 * matching row and writes the key width, height, shaft and hub slot depths and tolerance labels
 * into one shared set of result views. The values read and the last computed ids are held in
 * fields, so they persist between clicks until the next query overwrites them.
 */
package com.zalnorel.machinedesignhandbook.jianlianjie;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;

import toast.ToastHelper;

/**
 * 平键查询
 */
public class JianLianJie_PingJian extends AppCompatActivity implements View.OnClickListener {
    /**
     * Output labels. Both lookup paths write all eight of these with the same formatting, so the
     * screen shows whichever lookup ran last.
     */
    TextView keyWidth, keyHeight, shaftKeySlot, hubKeySlot,
            shaftKeySlotDeficit, shaftKeySlotUpperDeviation, hubDeficit,hubTolerance;
    /**
     * Inputs are a shaft diameter, which is accepted only from 6 to 500 millimetres, and a
     * standard key width. Each input has its own button.
     */
    EditText shaftDiameter, normalKeyWidth;
    Button shaftDiameterButton, normalKeyWidthButton;
    /**
     * Query arguments are kept as fields. shaftKeyId is a bucket number from "1" to "26", and
     * keyWidthId holds a width's digits, such as "12". Each is assigned only inside its validated
     * branch.
     */
    String shaftKeyId,keyWidthId;
    /**
     * Values last read from the cursor. They start at 0. When a query returns no row they keep the
     * previous lookup's numbers, because the read loop assigns them only once per row.
     */
    int kW,kH;
    float sKS,hKS,sKSU;
    /**
     * Obtained from FileTools at the start of each lookup and closed at the end of that lookup. It
     * is not held open between clicks.
     */
    SQLiteDatabase sqLiteDatabase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jian_lian_jie_ping_jian);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("普通标准键参数快速查询");
        }
        // Stops the soft keyboard from popping up when the screen opens. It appears only once the
        // user taps an input field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        keyWidth = (TextView) findViewById(R.id.keyWidth);
        keyHeight = (TextView) findViewById(R.id.keyHeight);
        shaftKeySlot = (TextView) findViewById(R.id.shaftKeySlot);
        shaftKeySlotDeficit = (TextView) findViewById(R.id.shaftKeySlotDeficit);
        shaftKeySlotUpperDeviation = (TextView) findViewById(R.id.shaftKeySlotUpperDeviation);
        hubKeySlot = (TextView) findViewById(R.id.hubKeySlot);
        hubDeficit = (TextView) findViewById(R.id.hubDeficit);
        hubTolerance = (TextView) findViewById(R.id.hubTolerance);
        shaftDiameter = (EditText) findViewById(R.id.shaftDiameter);
        normalKeyWidth = (EditText) findViewById(R.id.normalKeyWidth);
        shaftDiameterButton = (Button) findViewById(R.id.shaftDiameterButton);
        normalKeyWidthButton = (Button) findViewById(R.id.normalKeyWidthButton);
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        shaftDiameterButton.setOnClickListener(this);
        normalKeyWidthButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the material-design Button class imported above is dispatched. A click from any
        // other view type does nothing.
        if (v instanceof Button) {
            switch (((Button) v).getId()) {
                case R.id.shaftDiameterButton:
                    // Empty text is rejected before parsing, so it gets its own message instead of
                    // the range message.
                    if("".equals(shaftDiameter.getText().toString())){
                        ToastHelper.show(JianLianJie_PingJian.this,"轴径值不能为空",0, 3);
                        return;}
                    float shaftDiameterValue;
                    try {
                        shaftDiameterValue = Float.parseFloat(shaftDiameter.getText()
                                .toString());
                    } catch (NumberFormatException e) {
                        // Text that cannot be parsed reports the same out-of-range message as a
                        // number outside 6 to 500.
                        ToastHelper.show(JianLianJie_PingJian.this,"轴径值不在6-500毫米之间，请返回重新输入！",0, 3);
                        return;
                    }
                    if (shaftDiameterValue < 6 || shaftDiameterValue > 500) {
                        ToastHelper.show(JianLianJie_PingJian.this,"轴径值不在6-500毫米之间，请返回重新输入！",0, 3);

                    } else {
                        // Maps the diameter to bucket ids "1" to "26". The first bucket includes
                        // both ends (6 to 8), and each later bucket is open below and closed
                        // above. So 8 gives "1", 8.5 gives "2", and 25 gives "6" because 22 < 25
                        // <= 30. The buckets are contiguous, so every finite value from 6 to 500
                        // lands in exactly one.
                        if (shaftDiameterValue >= 6 && shaftDiameterValue <= 8)
                            shaftKeyId = "1";
                        if (shaftDiameterValue > 8 && shaftDiameterValue <= 10)
                            shaftKeyId = "2";
                        if (shaftDiameterValue > 10 && shaftDiameterValue <= 12)
                            shaftKeyId = "3";
                        if (shaftDiameterValue > 12 && shaftDiameterValue <= 17)
                            shaftKeyId = "4";
                        if (shaftDiameterValue > 17 && shaftDiameterValue <= 22)
                            shaftKeyId = "5";
                        if (shaftDiameterValue > 22 && shaftDiameterValue <= 30)
                            shaftKeyId = "6";
                        if (shaftDiameterValue > 30 && shaftDiameterValue <= 38)
                            shaftKeyId = "7";
                        if (shaftDiameterValue > 38 && shaftDiameterValue <= 44)
                            shaftKeyId = "8";
                        if (shaftDiameterValue > 44 && shaftDiameterValue <= 50)
                            shaftKeyId = "9";
                        if (shaftDiameterValue > 50 && shaftDiameterValue <= 58)
                            shaftKeyId = "10";
                        if (shaftDiameterValue > 58 && shaftDiameterValue <= 65)
                            shaftKeyId = "11";
                        if (shaftDiameterValue > 65 && shaftDiameterValue <= 75)
                            shaftKeyId = "12";
                        if (shaftDiameterValue > 75 && shaftDiameterValue <= 85)
                            shaftKeyId = "13";
                        if (shaftDiameterValue > 85 && shaftDiameterValue <= 95)
                            shaftKeyId = "14";
                        if (shaftDiameterValue > 95 && shaftDiameterValue <= 110)
                            shaftKeyId = "15";
                        if (shaftDiameterValue > 110 && shaftDiameterValue <= 130)
                            shaftKeyId = "16";
                        if (shaftDiameterValue > 130 && shaftDiameterValue <= 150)
                            shaftKeyId = "17";
                        if (shaftDiameterValue > 150 && shaftDiameterValue <= 170)
                            shaftKeyId = "18";
                        if (shaftDiameterValue > 170 && shaftDiameterValue <= 200)
                            shaftKeyId = "19";
                        if (shaftDiameterValue > 200 && shaftDiameterValue <= 230)
                            shaftKeyId = "20";
                        if (shaftDiameterValue > 230 && shaftDiameterValue <= 260)
                            shaftKeyId = "21";
                        if (shaftDiameterValue > 260 && shaftDiameterValue <= 290)
                            shaftKeyId = "22";
                        if (shaftDiameterValue > 290 && shaftDiameterValue <= 330)
                            shaftKeyId = "23";
                        if (shaftDiameterValue > 330 && shaftDiameterValue <= 380)
                            shaftKeyId = "24";
                        if (shaftDiameterValue > 380 && shaftDiameterValue <= 440)
                            shaftKeyId = "25";
                        if (shaftDiameterValue > 440 && shaftDiameterValue <= 500)
                            shaftKeyId = "26";

                        FileTools ftools = new FileTools(JianLianJie_PingJian.this);
                        sqLiteDatabase = ftools.openDatabaseyn(JianLianJie_PingJian.this);
                        // Selects the row whose keyid equals the bucket id. The id is passed as a
                        // bound argument rather than written into the SQL text.
                        Cursor cursor = sqLiteDatabase.query("keyvalue", new String[] {
                                        "keywidth", "keyheight", "axledepth", "hubdepth",
                                        "deviationtop"}, "keyid=?",
                                new String[] {shaftKeyId}, null, null, null);
                        System.out.println("查询成功");
                        // If several rows match, the loop leaves the values of the last one. If
                        // none match, the fields keep their earlier contents.
                        while (cursor.moveToNext()) {
                            kW = cursor.getInt(cursor.getColumnIndex("keywidth"));
                            kH = cursor.getInt(cursor.getColumnIndex("keyheight"));
                            sKS = cursor.getFloat(cursor.getColumnIndex("axledepth"));
                            hKS = cursor.getFloat(cursor.getColumnIndex("hubdepth"));
                            sKSU = cursor.getFloat(cursor.getColumnIndex("deviationtop"));
                        }
                        keyWidth.setText("键宽："+ kW + "(h9)");
                        keyHeight.setText("键高："+ kH + "(h11)");
                        shaftKeySlot.setText("轴槽深："+ sKS);
                        // The same deviationtop value feeds the tolerance label of both the shaft
                        // slot and the hub slot. Each of those labels is paired with a label set
                        // to "0".
                        shaftKeySlotDeficit.setText("+" + sKSU);
                        shaftKeySlotUpperDeviation.setText("0");
                        hubKeySlot.setText("毂槽深："+ hKS);
                        hubDeficit.setText("+" + sKSU);
                        hubTolerance.setText("0");
                        // The cursor is closed before the database it was read from.
                        cursor.close();
                        sqLiteDatabase.close();
                    }

                    // Ends the shaft case. The out-of-range branch above reaches this point
                    // without running any query.
                    break;
                case R.id.normalKeyWidthButton:
                    // Empty input is reported and the handler returns before any parsing or
                    // lookup.
                    if("".equals(normalKeyWidth.getText().toString())){
                        ToastHelper.show(JianLianJie_PingJian.this,"键宽值为空，请返回输入！",0, 3);return;
                    }
                    float normalKeyWidthValue;
                    try {
                        normalKeyWidthValue = Float.parseFloat(normalKeyWidth
                                .getText().toString());
                    } catch (NumberFormatException e) {
                        // Width text that cannot be parsed gets the same not-a-standard-key
                        // message as a number missing from the list below.
                        ToastHelper.show(this,"输入的键值不是标准键，请返回输入！",0,3);
                        return;
                    }
                    // Accepts only the 26 listed standard widths, compared exactly as floats. For
                    // example, "8" and "8.0" pass, while "7" or "8.5" are rejected before any
                    // query runs.
                    if (normalKeyWidthValue != 2 && normalKeyWidthValue != 3
                            && normalKeyWidthValue != 4
                            && normalKeyWidthValue != 5
                            && normalKeyWidthValue != 6
                            && normalKeyWidthValue != 8
                            && normalKeyWidthValue != 10
                            && normalKeyWidthValue != 12
                            && normalKeyWidthValue != 14
                            && normalKeyWidthValue != 16
                            && normalKeyWidthValue != 18
                            && normalKeyWidthValue != 20
                            && normalKeyWidthValue != 22
                            && normalKeyWidthValue != 25
                            && normalKeyWidthValue != 28
                            && normalKeyWidthValue != 32
                            && normalKeyWidthValue != 36
                            && normalKeyWidthValue != 40
                            && normalKeyWidthValue != 45
                            && normalKeyWidthValue != 50
                            && normalKeyWidthValue != 56
                            && normalKeyWidthValue != 63
                            && normalKeyWidthValue != 70
                            && normalKeyWidthValue != 80
                            && normalKeyWidthValue != 90
                            && normalKeyWidthValue != 100) {
                        ToastHelper.show(this,"输入的键值不是标准键，请返回输入！",0,3);
                        return;
                    }
                    // Turns the accepted width into its integer text, so 12.0 becomes "12", and
                    // that text is the argument matched against the keywidth column. The guard
                    // above ensures one of these assignments matches.
                    if (normalKeyWidthValue == 2)
                        keyWidthId = "2";
                    if (normalKeyWidthValue == 3)
                        keyWidthId = "3";
                    if (normalKeyWidthValue == 4)
                        keyWidthId = "4";
                    if (normalKeyWidthValue == 5)
                        keyWidthId = "5";
                    if (normalKeyWidthValue == 6)
                        keyWidthId = "6";
                    if (normalKeyWidthValue == 8)
                        keyWidthId = "8";
                    if (normalKeyWidthValue == 10)
                        keyWidthId = "10";
                    if (normalKeyWidthValue == 12)
                        keyWidthId = "12";
                    if (normalKeyWidthValue == 14)
                        keyWidthId = "14";
                    if (normalKeyWidthValue == 16)
                        keyWidthId = "16";
                    if (normalKeyWidthValue == 18)
                        keyWidthId = "18";
                    if (normalKeyWidthValue == 20)
                        keyWidthId = "20";
                    if (normalKeyWidthValue == 22)
                        keyWidthId = "22";
                    if (normalKeyWidthValue == 25)
                        keyWidthId = "25";
                    if (normalKeyWidthValue == 28)
                        keyWidthId = "28";
                    if (normalKeyWidthValue == 32)
                        keyWidthId = "32";
                    if (normalKeyWidthValue == 36)
                        keyWidthId = "36";
                    if (normalKeyWidthValue == 40)
                        keyWidthId = "40";
                    if (normalKeyWidthValue == 45)
                        keyWidthId = "45";
                    if (normalKeyWidthValue == 50)
                        keyWidthId = "50";
                    if (normalKeyWidthValue == 56)
                        keyWidthId = "56";
                    if (normalKeyWidthValue == 63)
                        keyWidthId = "63";
                    if (normalKeyWidthValue == 70)
                        keyWidthId = "70";
                    if (normalKeyWidthValue == 80)
                        keyWidthId = "80";
                    if (normalKeyWidthValue == 90)
                        keyWidthId = "90";
                    if (normalKeyWidthValue == 100)
                        keyWidthId = "100";
                    System.out.println(keyWidthId);
                    FileTools ftools = new FileTools(JianLianJie_PingJian.this);
                    sqLiteDatabase = ftools.openDatabaseyn(JianLianJie_PingJian.this);
                    // Unlike the diameter path, this lookup filters on the keywidth column itself
                    // rather than on keyid.
                    Cursor cursor = sqLiteDatabase.query("keyvalue", new String[] {
                                    "keywidth", "keyheight", "axledepth", "hubdepth",
                                    "deviationtop"}, "keywidth=?",
                            new String[] {keyWidthId}, null, null, null);
                    System.out.println("查询成功");
                    // Reads the row into the same shared fields as the diameter path, with the
                    // same last-row-wins and no-row behaviour.
                    while (cursor.moveToNext()) {
                        kW = cursor.getInt(cursor.getColumnIndex("keywidth"));
                        kH = cursor.getInt(cursor.getColumnIndex("keyheight"));
                        sKS = cursor.getFloat(cursor.getColumnIndex("axledepth"));
                        hKS = cursor.getFloat(cursor.getColumnIndex("hubdepth"));
                        sKSU = cursor.getFloat(cursor.getColumnIndex("deviationtop"));
                    }

                    // Uses the same eight labels and text as the diameter branch, so either lookup
                    // leaves the screen in the same layout.
                    keyWidth.setText("键宽："+ kW + "(h9)");
                    keyHeight.setText("键高："+ kH + "(h11)");
                    shaftKeySlot.setText("轴槽深："+ sKS);
                    shaftKeySlotDeficit.setText("+" + sKSU);
                    shaftKeySlotUpperDeviation.setText("0");
                    hubKeySlot.setText("毂槽深："+ hKS);
                    hubDeficit.setText("+" + sKSU);
                    hubTolerance.setText("0");
                    cursor.close();
                    sqLiteDatabase.close();
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in onCreate, simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
