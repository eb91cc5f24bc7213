/*
 * Converts a temperature entered in the chosen unit into every unit of the "tem" table. Each row
 * of that table holds a scale in Field_2 and an offset in Field_3. On click, the handler reads the
 * chosen row's scale and offset, removes the offset and divides by the scale to reach a common
 * base value. It then maps that base through every row's own scale and offset. Unlike the pure
 * ratio used for power, pressure and volume, this mapping is affine, so every row needs both
 * columns filled.
 */
package com.zalnorel.machinedesignhandbook.unitconversion;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zalnorel.machinedesignhandbook.R;
import com.zalnorel.machinedesignhandbook.tools.FileTools;
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

/**
 * Converts a temperature into every unit row of the "tem" table. The labels in unitNames double as
 * Field_1 keys.
 */
public class UnitConver_Tem extends Fragment{
        Spinner sp1;
        EditText et;
        Button bt;
        TextView tv1;
        /**
         * Each label must equal a Field_1 value in "tem" exactly, including the degree signs.
         */
        String[] unitNames =new String[] {"摄氏度(°C)","华氏度(°F)","开尔文(K)","兰氏度(°Ra)","列氏度(°Re)"};
        String[] units;
        /**
         * Label stored by the spinner listener and passed as the lookup key on click.
         */
        String mc;
        double selectedFactor;
        /**
         * Read from the same cursor row as selectedFactor, so the scale and the offset always
         * belong to one unit whenever a row is found.
         */
        double selectedOffset;
        String gzstr;
        double gz;
        /**
         * Offset of the row being printed, paired with gz from the same row.
         */
        double go;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // Hides the soft keyboard through the activity's window mode when the view is
                // created.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                View view=inflater.inflate(R.layout.uc_tem, container, false);
                sp1=(Spinner) view.findViewById(R.id.tem_sp1);
                et=(EditText) view.findViewById(R.id.tem_et);
                bt=(Button) view.findViewById(R.id.tem_bt);
                tv1=(TextView) view.findViewById(R.id.tem_restv1);
                // The adapter wraps unitNames, so spinner positions index that array directly.
                ArrayAdapter<String> adapter=new ArrayAdapter<String>(
                        getActivity(),
                        android.R.layout.simple_spinner_item,
                        unitNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp1.setAdapter(adapter);
                sp1.setPrompt("单位制式选择");
                sp1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {

                                // Position indexes unitNames, keeping the shown label and the
                                // query key identical.
                                mc=unitNames[arg2];

                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                });
                bt.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View arg0) {
                                // Only an exactly empty field is caught here. Non-numeric text
                                // is caught where it is parsed below.
                                if("".equals(et.getText().toString())){
                                        TastyToast.makeText(getActivity(),"输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                                }else{
                                        // Accumulates one line per row, value followed by the
                                        // row's label.
                                        StringBuffer sb = new StringBuffer();//字符串的组合
                                        FileTools fileTools=new FileTools(getActivity());
                                        //打开数据库
                                        SQLiteDatabase db = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor = db.query("tem", new String[]{"Field_2","Field_3"}, "Field_1=?", new String[]{mc}, null, null, null);
                                        //遍历获取内容
                                        while (cursor.moveToNext()) {
                                                // The scale and the offset are both taken from the
                                                // current cursor row. With duplicate labels, the
                                                // last row supplies both values.
                                                selectedFactor = cursor.getDouble(cursor.getColumnIndex("Field_2"));
                                                selectedOffset = cursor.getDouble(cursor.getColumnIndex("Field_3"));
                                        }
                                        cursor.close();
                                        // Closed before parsing so the early return below leaves
                                        // no connection open.
                                        db.close();

                                        // m is the value in °C, (input − selectedOffset) / selectedFactor; each row shows
                                        // m × gz + go. Example: 32 °F gives m = 0, and the K row
                                        // shows 273.15.
                                        double m;
                                        try {
                                                // The offset is subtracted before dividing, and that
                                                // order matters for rows with an offset. With scale
                                                // 1.8 and offset 32, input 212 gives (212−32)/1.8 =
                                                // 100. Dividing first would give 212/1.8−32 ≈ 85.8
                                                // instead.
                                                m = (Double.parseDouble(et.getText().toString())-selectedOffset)/selectedFactor;
                                        } catch (NumberFormatException e) {
                                                TastyToast.makeText(getActivity(),"输入数值后进行转换", Toast.LENGTH_SHORT, 3);
                                                // A rejected input leaves the previous results
                                                // displayed.
                                                return;
                                        }

                                        SQLiteDatabase db1 = fileTools.openDatabaseyn(getActivity());
                                        //查询
                                        Cursor cursor1 = db1.query("tem", new String[]{"Field_1","Field_2","Field_3"}, null, null, null, null, null);
                                        //遍历获取内容
                                        while (cursor1.moveToNext()) {
                                                gzstr= cursor1.getString(cursor1.getColumnIndex("Field_1"));
                                                gz = cursor1.getDouble(cursor1.getColumnIndex("Field_2"));
                                                go = cursor1.getDouble(cursor1.getColumnIndex("Field_3"));
                                                // This applies each row's mapping in the opposite
                                                // direction from the step above. A row with scale
                                                // 1.8 and offset 32 turns m = 100 into 100×1.8+32 =
                                                // 212.
                                                sb.append((gz*m+go)+" "+gzstr+"\n");
                                        }
                                        cursor1.close();
                                        db1.close();
                                        // Replaces the previous output with the full list built
                                        // above.
                                        tv1.setText(sb);


                                }
                        }

                });
                return view;
        }
}
