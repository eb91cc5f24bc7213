package fragments;

import app.material.SteelThicknessWeightFragment;

/**
 * 菱形花纹板 tab of Material_Ban: the calculator is app.material.SteelThicknessWeightFragment, hosted under this name.
 */
public class DiamondPlateWeightFragment extends SteelThicknessWeightFragment {
}
