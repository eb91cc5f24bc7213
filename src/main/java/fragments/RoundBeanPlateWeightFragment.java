package fragments;

import app.material.TubeWeightFragment;

/**
 * 圆豆花纹板 tab of Material_Ban: the calculator is app.material.TubeWeightFragment, hosted under this name.
 */
public class RoundBeanPlateWeightFragment extends TubeWeightFragment {
}
