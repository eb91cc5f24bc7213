package fragments;

import app.material.SteelThicknessWeightAltFragment;

/**
 * 扁豆花纹板 tab of Material_Ban: the calculator is app.material.SteelThicknessWeightAltFragment, hosted under this name.
 */
public class FlatBeanPlateWeightFragment extends SteelThicknessWeightAltFragment {
}
