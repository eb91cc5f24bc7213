/*
 * Works out the weight and, optionally, the price of a length of one angle section picked from a
 * fixed list, and shows the results on screen. onCreateView inflates the layout, binds the views
 * and installs two listeners that share state through fields. The spinner listener copies the
 * per-size value into danzhong and tv1. The button listener reads length and unit price from the
 * two text fields, combines them with danzhong and writes the weight to tv2 and the price to tv3.
 * The click can only use a size after the spinner has reported a selection.
 */
package com.zalnorel.machinedesignhandbook.material;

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
import com.gc.materialdesign.views.Button;
import com.sdsmdg.tastytoast.TastyToast;

import java.text.DecimalFormat;

/**
 * 本类用途:角钢1
 */
public class Material_JiaoGang1 extends Fragment {
	EditText et1;
	EditText et2;
	Spinner sp;
	Button bt;
	TextView tv1;
	TextView tv2;
	TextView tv3;
	/**
	 * Per-size factor written only by the spinner listener and read by the click handler; it stays
	 * null until the first onItemSelected call.
	 */
	Double danzhong;
	Double changdu;
	Double danjia;
	Double kuandu;
	/**
	 * Spinner labels, 82 entries; the label at index i belongs to the factor in case i of the
	 * switch, for example index 0 "2-3" goes with 0.889. Adding, removing or reordering labels
	 * requires the same change to the switch, or sizes and factors fall out of step.
	 */
	String[] strdb = {"2-3", "2-4", "2.5-3", "2.5-4", "3.0-3", "3.0-4",
			"3.6-3", "3.6-4", "3.6-5", "4-3", "4-4", "4-5", "4.5-3", "4.5-4",
			"4.5-5", "4.5-6", "5-3", "5-4", "5-5", "5-6", "5.6-3", "5.6-4",
			"5.6-5", "5.6-8", "6.3-4", "6.3-5", "6.3-6", "6.3-8", "6.3-10",
			"7-4", "7-5", "7-6", "7-7", "7-8", "7.5-5", "7.5-6", "7.5-7",
			"7.5-8", "7.5-10", "8-5", "8-6", "8-7", "8-8", "8-10", "9-6",
			"9-7", "9-8", "9-10", "9-12", "10-6", "10-7", "10-8", "10-10",
			"10-12", "10-14", "10-16", "11-7", "11-8", "11-10", "11-12",
			"11-14", "12.5-8", "12.5-10", "12.5-12", "12.5-14", "14-10",
			"14-12", "14-14", "14-16", "16-10", "16-12", "16-14", "16-16",
			"18-12", "18-14", "18-16", "18-18", "20-14", "20-16", "20-18",
			"20-20", "20-24"};
	private ArrayAdapter<String> adapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// attachToRoot is false because the Fragment returns the view and the framework adds it to
		// the container itself.
		View view = inflater
				.inflate(R.layout.material_jiaogang1, container, false);
		// Applies to the host activity's whole window, not just this fragment, so the soft
		// keyboard stays hidden until a text field is touched.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// The ids must exist in material_jiaogang1, otherwise findViewById returns null and the
		// first use of that view fails.
		et1= (EditText) view.findViewById(R.id.material_jiaogang1_et1);
		et2= (EditText) view.findViewById(R.id.material_jiaogang1_et2);
		sp= (Spinner) view.findViewById(R.id.material_jiaogang1_sp);
		bt= (Button) view.findViewById(R.id.material_jiaogang1_bt);
		tv1= (TextView) view.findViewById(R.id.material_jiaogang1_tv1);
		tv2= (TextView) view.findViewById(R.id.material_jiaogang1_tv2);
		tv3= (TextView) view.findViewById(R.id.material_jiaogang1_tv3);
		//设置数组适配器
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strdb);
		//设置下拉框风格
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		//设置适配器
		sp.setAdapter(adapter);
		// Fires on every selection, including the initial one the Spinner reports after its
		// adapter is set, which is what gives danzhong its first value.
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Each case shows the factor as text in tv1 and stores the same number in
				// danzhong; the two literals must match. A position outside 0–81 matches no case
				// and leaves both untouched.
				switch (position) {
					case 0:
						tv1.setText("0.889");
						danzhong=0.889;
						break;
					case 1:
						tv1.setText("1.145");
						danzhong=1.145;
						break;
					case 2:
						tv1.setText("1.124");
						danzhong=1.124;
						break;
					case 3:
						tv1.setText("1.459");
						danzhong=1.459;
						break;
					case 4:
						tv1.setText("1.373");
						danzhong=1.373;
						break;
					case 5:
						tv1.setText("1.786");
						danzhong=1.786;
						break;
					case 6:
						tv1.setText("1.656");
						danzhong=1.656;
						break;
					case 7:
						tv1.setText("2.163");
						danzhong=2.163;
						break;
					case 8:
						tv1.setText("2.654");
						danzhong=2.654;
						break;
					case 9:
						tv1.setText("1.852");
						danzhong=1.852;
						break;
					case 10:
						tv1.setText("2.422");
						danzhong=2.422;
						break;
					case 11:
						tv1.setText("2.976");
						danzhong=2.976;
						break;
					case 12:
						tv1.setText("2.088");
						danzhong=2.088;
						break;
					case 13:
						tv1.setText("2.736");
						danzhong=2.736;
						break;
					case 14:
						tv1.setText("3.369");
						danzhong=3.369;
						break;
					case 15:
						tv1.setText("3.985");
						danzhong=3.985;
						break;
					case 16:
						tv1.setText("2.332");
						danzhong=2.332;
						break;
					case 17:
						tv1.setText("3.059");
						danzhong=3.059;
						break;
					case 18:
						tv1.setText("3.77");
						danzhong=3.77;
						break;
					case 19:
						tv1.setText("4.465");
						danzhong=4.465;
						break;
					case 20:
						tv1.setText("2.624");
						danzhong=2.624;
						break;
					case 21:
						tv1.setText("3.446");
						danzhong=3.446;
						break;
					case 22:
						tv1.setText("4.251");
						danzhong=4.251;
						break;
					case 23:
						tv1.setText("6.568");
						danzhong=6.568;
						break;
					case 24:
						tv1.setText("3.907");
						danzhong=3.907;
						break;
					case 25:
						tv1.setText("4.822");
						danzhong=4.822;
						break;
					case 26:
						tv1.setText("5.721");
						danzhong=5.721;
						break;
					case 27:
						tv1.setText("7.469");
						danzhong=7.469;
						break;
					case 28:
						tv1.setText("9.151");
						danzhong=9.151;
						break;
					case 29:
						tv1.setText("4.372");
						danzhong=4.372;
						break;
					case 30:
						tv1.setText("5.397");
						danzhong=5.397;
						break;
					case 31:
						tv1.setText("6.406");
						danzhong=6.406;
						break;
					case 32:
						tv1.setText("7.398");
						danzhong=7.398;
						break;
					case 33:
						tv1.setText("8.373");
						danzhong=8.373;
						break;
					case 34:
						tv1.setText("5.818");
						danzhong=5.818;
						break;
					case 35:
						tv1.setText("6.905");
						danzhong=6.905;
						break;
					case 36:
						tv1.setText("7.976");
						danzhong=7.976;
						break;
					case 37:
						tv1.setText("9.03");
						danzhong=9.03;
						break;
					case 38:
						tv1.setText("11.089");
						danzhong=11.089;
						break;
					case 39:
						tv1.setText("6.211");
						danzhong=6.211;
						break;
					case 40:
						tv1.setText("7.376");
						danzhong=7.376;
						break;
					case 41:
						tv1.setText("8.525");
						danzhong=8.525;
						break;
					case 42:
						tv1.setText("9.658");
						danzhong=9.658;
						break;
					case 43:
						tv1.setText("11.874");
						danzhong=11.874;
						break;
					case 44:
						tv1.setText("8.35");
						danzhong=8.35;
						break;
					case 45:
						tv1.setText("9.656");
						danzhong=9.656;
						break;
					case 46:
						tv1.setText("10.946");
						danzhong=10.946;
						break;
					case 47:
						tv1.setText("13.476");
						danzhong=13.476;
						break;
					case 48:
						tv1.setText("15.94");
						danzhong=15.94;
						break;
					case 49:
						tv1.setText("9.366");
						danzhong=9.366;
						break;
					case 50:
						tv1.setText("10.83");
						danzhong=10.83;
						break;
					case 51:
						tv1.setText("12.276");
						danzhong=12.276;
						break;
					case 52:
						tv1.setText("15.12");
						danzhong=15.12;
						break;
					case 53:
						tv1.setText("17.898");
						danzhong=17.898;
						break;
					case 54:
						tv1.setText("20.611");
						danzhong=20.611;
						break;
					case 55:
						tv1.setText("23.257");
						danzhong=23.257;
						break;
					case 56:
						tv1.setText("11.928");
						danzhong=11.928;
						break;
					case 57:
						tv1.setText("13.532");
						danzhong=13.532;
						break;
					case 58:
						tv1.setText("16.69");
						danzhong=16.69;
						break;
					case 59:
						tv1.setText("19.782");
						danzhong=19.782;
						break;
					case 60:
						tv1.setText("22.809");
						danzhong=22.809;
						break;
					case 61:
						tv1.setText("15.504");
						danzhong=15.504;
						break;
					case 62:
						tv1.setText("19.133");
						danzhong=19.133;
						break;
					case 63:
						tv1.setText("22.696");
						danzhong=22.696;
						break;
					case 64:
						tv1.setText("26.193");
						danzhong=26.193;
						break;
					case 65:
						tv1.setText("21.488");
						danzhong=21.488;
						break;
					case 66:
						tv1.setText("25.522");
						danzhong=25.522;
						break;
					case 67:
						tv1.setText("29.49");
						danzhong=29.49;
						break;
					case 68:
						tv1.setText("33.393");
						danzhong=33.393;
						break;
					case 69:
						tv1.setText("24.729");
						danzhong=24.729;
						break;
					case 70:
						tv1.setText("29.391");
						danzhong=29.391;
						break;
					case 71:
						tv1.setText("33.987");
						danzhong=33.987;
						break;
					case 72:
						tv1.setText("38.518");
						danzhong=38.518;
						break;
					case 73:
						tv1.setText("33.159");
						danzhong=33.159;
						break;
					case 74:
						tv1.setText("38.383");
						danzhong=38.383;
						break;
					case 75:
						tv1.setText("43.542");
						danzhong=43.542;
						break;
					case 76:
						tv1.setText("48.634");
						danzhong=48.634;
						break;
					case 77:
						tv1.setText("42.894");
						danzhong=42.894;
						break;
					case 78:
						tv1.setText("48.68");
						danzhong=48.68;
						break;
					case 79:
						tv1.setText("54.401");
						danzhong=54.401;
						break;
					case 80:
						tv1.setText("60.056");
						danzhong=60.056;
						break;
					case 81:
						tv1.setText("71.168");
						danzhong=71.168;
						break;
				}
			}

			// Left empty, so the last selected factor stays in danzhong and tv1.
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Every click recomputes from the current field contents and the current danzhong; nothing
		// is cached between clicks.
		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // An empty length or a non-numeric entry is rejected. The toast is shown and tv2 and tv3 keep
                // whatever they showed before.
                if("".equals(et1.getText().toString())){
					TastyToast.makeText(getActivity(), "输入长度继续计算", Toast.LENGTH_SHORT, TastyToast.ERROR);
				}else{
					// Both parses share one try, so a bad unit price also cancels the whole
					// calculation, including the weight.
					try {
					changdu=Double.parseDouble(et1.getText().toString());
					if("".equals(et2.getText().toString())){
						// An empty unit price becomes 1.0 so the price arithmetic can run; its
						// result is not shown in that case (see the tv3 branch below).
						danjia=1.0;
					}else{
						danjia=Double.parseDouble(et2.getText().toString());
					}
					} catch (NumberFormatException e) {
						TastyToast.makeText(getActivity(), "请输入有效数字", Toast.LENGTH_SHORT, TastyToast.ERROR);
						return;
					}
					// Weight is length times factor divided by 1000, labelled in kilograms below.
					// For example, factor 0.889 and length 2000 give 2000 × 0.889 / 1000 = 1.778.
					// Auto-unboxing danzhong throws if it is still null.
					Double zhongliang=changdu*danzhong/1000;
					// Price is weight times unit price divided by 1000. With weight 1.778 and unit
					// price 5000: 1.778 × 5000 / 1000 = 8.89.
					Double jiage=zhongliang*danjia/1000;
					// "0.###" prints at most three decimals and drops trailing zeros, so 1.778
					// stays "1.778", 8.890 becomes "8.89" and 3.0 becomes "3". DecimalFormat
					// rounds with HALF_EVEN by default.
					DecimalFormat df = new DecimalFormat("0.###");
                    String zhongliang2=df.format(zhongliang);
					String jiage2=df.format(jiage);
					tv2.setText("重量："+zhongliang2+"千克");
					// The unit-price field is checked again instead of testing danjia against 1.0,
					// so a typed price of 1 still shows a price. An empty field shows only the
					// label.
					if("".equals(et2.getText().toString())){
						tv3.setText("价格：");
					}else{
						tv3.setText("价格："+jiage2+"元");
					}

				}
			}
		});
		return view;
	}
}
