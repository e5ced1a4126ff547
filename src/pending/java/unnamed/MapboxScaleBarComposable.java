/*
 * Hosts the Mapbox scale bar plugin for the captured map view inside Compose. Each non-skipped run
 * fills in defaulted arguments and remembers a per-call-site plugin id. It then remembers a view
 * factory and a disposable effect, both keyed on this wrapper and that id, and hands all styling
 * to a new ScaleBarUpdater. Whether skipped or not, the resolved arguments are stored in a restart
 * block so a later recomposition calls ScaleBar again with them.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.DistanceUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import androidx.compose.ui.Modifier;

public final class MapboxScaleBarComposable {

    /**
     * Map view the plugin binds to; the wrapper holding it is a remember key, so a different
     * wrapper rebuilds the factory and the effect.
     */
    public final MapView mapView;

    public MapboxScaleBarComposable(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Mapbox 比例尺插件的 Compose 渲染逻辑。
     * 将比例尺插件绑定到地图视图，并按给定参数配置；未传入的参数使用默认值。
     *
     * @param modifier         Compose 修饰符
     * @param padding          内边距
     * @param position         比例尺在父容器中的对齐位置
     * @param textColor        文本颜色
     * @param primaryColor     主颜色
     * @param secondaryColor   次颜色
     * @param borderWidth      边框宽度
     * @param height           比例尺高度
     * @param textBarMargin    文本与比例尺之间的间距
     * @param textBorderWidth  文本边框宽度
     * @param textSize         文本大小
     * @param units            比例尺单位类型
     * @param refreshInterval  刷新间隔
     * @param showTextBorder   是否显示文本边框
     * @param ratio            比例尺占比
     * @param composer         Compose 的组合器对象（由内部使用）
     * @param params           Compose 渲染的标志位（由内部使用）
     * @param defaults         默认参数的标志位（由内部使用）
     */
    public final void ScaleBar(Modifier modifier, ButtonColors3 padding, Alignment2 position,
                               long textColor, long primaryColor, long secondaryColor,
                               float borderWidth, float height, float textBarMargin, float textBorderWidth,
                               long textSize, DistanceUnits units, long refreshInterval, boolean showTextBorder,
                               float ratio, androidx.compose.runtime.a composer, int params, int defaults) {
        // 开始标记组合逻辑
        androidx.compose.runtime.c restartComposer = composer.j(48878716);

        // 计算标志位
        int t1 = params | 0x36db6db6;
        int t2 = ((defaults & 0x380) == 0 ? defaults | 0x96 : defaults | 0x16) | 0x36c00;
        // The 1048576 or 524288 bit records whether M reports this wrapper as changed; M is
        // consulted only when the 0x380000 bits of defaults are clear.
        int t3 = (0x380000 & defaults) == 0 ? t2 | (restartComposer.M(this) ? 1048576 : 524288) : t2;

        Modifier modifier1;
        ButtonColors3 colors3;
        Alignment2 alignment2;
        DistanceUnits units1;
        // Skipping needs both flag words to match their fixed patterns and k() to allow it; the
        // caller's arguments then go unchanged into the restart block.
        if ((t1 & 0x5b6db6db) == 306783378 && (0x2db6db & t3) == 599186 && restartComposer.k()) {
            // 无需重新组合，跳过
            restartComposer.G();
            modifier1 = modifier;
            colors3 = padding;
            alignment2 = position;
            units1 = units;
        } else {
            restartComposer.B0();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // With bit 1 of params set and h0() false, the passed arguments are kept; otherwise
            // each styling argument whose bit is set in defaults is replaced below.
            if ((params & 1) != 0 && !restartComposer.h0()) {
                restartComposer.G();
                modifier1 = modifier;
                colors3 = padding;
                alignment2 = position;
                units1 = units;
            } else {
                // 默认参数
                PaddingInsets defaultPadding = new PaddingInsets(4.0F, 4.0F, 4.0F, 4.0F);
                // Each defaults bit stands for one argument: 1 modifier, 2 padding, 4 position, 8
                // textColor, 16 primaryColor, 32 secondaryColor, 64 borderWidth, 128 height, 256
                // textBarMargin, 512 textBorderWidth, 1024 textSize, 2048 units, 4096
                // refreshInterval, 8192 showTextBorder, 16384 ratio. For example, defaults 65
                // replaces only modifier and borderWidth.
                if ((defaults & 16) != 0) primaryColor = Color2.DEFAULT_PRIMARY;
                if ((defaults & 32) != 0) secondaryColor = Color2.DEFAULT_SECONDARY;
                if ((defaults & 1024) != 0) textSize = TextUnitOps.fromInt(8);
                // Defaulted units follow the country check: DistanceUnits.d outside the restricted
                // countries, e inside them.
                units1 = (defaults & 2048) != 0
                        ? (CountryUtils.isOutsideRestrictedCountries() ? DistanceUnits.d : DistanceUnits.e) : units;
                Duration.Companion companion = Duration.c;
                // The default refresh interval is 15 milliseconds.
                if ((defaults & 4096) != 0) refreshInterval = DurationKt.g(15, DurationUnit.MILLISECONDS);
                if ((defaults & 64) != 0) borderWidth = 2.0F;
                FractionalAlignment defaultPos = Alignment2.Companion.defaultAlignment;
                if ((defaults & 256) != 0) textBarMargin = 8.0F;
                if ((defaults & 128) != 0) height = 2.0F;
                if ((defaults & 8192) != 0) showTextBorder = true;
                if ((defaults & 16384) != 0) ratio = 0.5F;
                if ((defaults & 512) != 0) textBorderWidth = 2.0F;
                colors3 = (defaults & 2) != 0 ? defaultPadding : padding;
                modifier1 = (defaults & 1) != 0 ? emptyModifier : modifier;
                alignment2 = (defaults & 4) != 0 ? defaultPos : position;
                // A defaulted textColor receives the default primary colour.
                if ((defaults & 8) != 0) textColor = Color2.DEFAULT_PRIMARY;
            }
            restartComposer.a0();
            // The first composition stores a new id from the shared counter, and later ones read
            // the stored id back, so each call site keeps one id. With the counter at 3, the id
            // ends in -3 and the counter moves to 4.
            restartComposer.x(-492369756);
            Object pluginId = restartComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (pluginId == empty) {
                pluginId = "MAPBOX_SCALE_BAR_COMPOSE_PLUGIN-" + PluginIdCounter.next++;
                restartComposer.s(pluginId);
            }
            restartComposer.Z(false);
            String id = (String) pluginId;

            // 从组合上下文获取 Density 对象
            DensityScope2 density = (DensityScope2) restartComposer.O(UiLocals.DENSITY);

            // 将内边距和对齐应用到 Modifier
            Modifier padded = ModifiersKt.paddingModifier(emptyModifier, colors3).then(modifier1);
            Modifier aligned = BoxAlignScope.INSTANCE.align(padded, alignment2);

            // 创建绑定到地图视图的插件
            restartComposer.x(511388516);
            // Using | rather than || makes both M calls run every time; the factory is rebuilt if
            // either key changed or nothing is stored yet.
            boolean changed = restartComposer.M(this) | restartComposer.M(id);
            Object factory = restartComposer.y();
            if (changed || factory == empty) {
                factory = new MapViewPluginInitializer(this, id);
                restartComposer.s(factory);
            }
            restartComposer.Z(false);

            // 配置 Mapbox Scale Bar 插件
            HostedViews.HostedView((Function1) factory, aligned,
                    new ScaleBarUpdater(density, textColor, primaryColor, secondaryColor, borderWidth, height,
                            textBarMargin, textBorderWidth, textSize, units1, refreshInterval, showTextBorder, ratio),
                    restartComposer, 0, 0);
            Unit unit = Unit.a;
            restartComposer.x(511388516);
            boolean changed2 = restartComposer.M(this) | restartComposer.M(id);
            Object effect = restartComposer.y();
            if (changed2 || effect == empty) {
                effect = new DetailPageLambda(this, id);
                restartComposer.s(effect);
            }
            restartComposer.Z(false);
            // The effect's key is the constant Unit; its lambda is remembered on the same two keys
            // as the factory.
            SideEffectRunner.disposableEffect(unit, (Function1) effect, restartComposer);
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        // With no restart scope there is nothing to store; otherwise params and defaults pass
        // through unchanged beside the resolved values.
        if (scope == null) {
            return;
        }
        scope.d = new ScaleBarRestartBlock(this, modifier1, colors3, alignment2, textColor, primaryColor, secondaryColor,
                borderWidth, height, textBarMargin, textBorderWidth, textSize, units1, refreshInterval, showTextBorder,
                ratio, params, defaults);
    }
}
