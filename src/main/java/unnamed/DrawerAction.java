package unnamed;

import android.net.Uri;

import java.util.List;

import media.rostam.extractor.MainActivity;

import kotlin.Unit;

/**
 * The navigation graph and what its screens hand on, chosen by kind: 0 builds the graph (main,
 * privacy and Wi-Fi routes); 1 is the main route, 2 the privacy route and 3 the Wi-Fi route, whose
 * back press stops the share and returns to the main screen (ExtractionTask kind 6); 4
 * takes the recordings picker's result, 5 the folder picker's, and 6 opens the Wi-Fi share of a
 * finished run.
 */
public final class DrawerAction implements UnaryFunction, ContentRenderer {
    public final MainActivity activity;
    public final DrawerModel navController;
    public final int kind;

    public DrawerAction(MainActivity activity, DrawerModel navController, int kind) {
        this.activity = activity;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MainViewModel viewModel = (MainViewModel) activity.mainViewModel$delegate.getValue();
        switch (kind) {
            case 0: {
                DrawerModel graph = (DrawerModel) value;
                graph.composable("main", new DrawerAction(activity, navController, 1));
                graph.composable("privacy", new DrawerAction(activity, navController, 2));
                graph.composable("wifi", new DrawerAction(activity, navController, 3));
                break;
            }
            case 4:
                viewModel.setInputs((List) value);
                break;
            case 5:
                viewModel.setOutputDirectory((Uri) value);
                break;
            default:
                ((WifiShareViewModel) activity.wifiViewModel$delegate.getValue()).share((ShareItem) value);
                navController.navigate("wifi");
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object entry, Object composerArg, Object changedArg) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        Object empty = ComposerDefaults.EMPTY;
        switch (kind) {
            case 1: {
                // The main screen: the collected state, the two pickers and what they hand on,
                // in a scaffold around ScreenLambda mode 0 under the menu bar and quick guide.
                MainViewModel viewModel = (MainViewModel) activity.mainViewModel$delegate.getValue();
                ValueState state = (ValueState) RangeClamp.observe(viewModel.controller.state, composer);
                Object onInputs = composer.rememberedValue();
                if (onInputs == empty) {
                    onInputs = new DrawerAction(activity, navController, 4);
                    composer.updateRememberedValue(onInputs);
                }
                FileChooser inputsChooser = FileChooser.remember(new RequestPermissionContract(0), (Mapper) onInputs, composer);
                Object onOutput = composer.rememberedValue();
                if (onOutput == empty) {
                    onOutput = new DrawerAction(activity, navController, 5);
                    composer.updateRememberedValue(onOutput);
                }
                FileChooser outputChooser = FileChooser.remember(new RequestPermissionContract(1), (Mapper) onOutput, composer);
                Object onShare = composer.rememberedValue();
                if (onShare == empty) {
                    onShare = new DrawerAction(activity, navController, 6);
                    composer.updateRememberedValue(onShare);
                }
                ItemComposables.composeItem(null,
                        ComposableLambdas.composable(-1191290412, new TopBarContent(0, activity, navController, null, null), composer),
                        null, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.composable(-1191290410, new ScreenLambda(inputsChooser, outputChooser, viewModel, onShare, state, 0), composer),
                        composer, 0, 509);
                break;
            }
            case 2:
                // The privacy page, under a bar whose back button returns to the main screen.
                ItemComposables.composeItem(null,
                        ComposableLambdas.composable(-1191290413, new TopBarContent(6, activity, navController, null, null), composer),
                        null, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.composable(-1191290411, new WifiShareContent(11), composer), composer, 0, 509);
                break;
            default:
                BackHandler.handle(new ExtractionTask(6, activity, new TopBarAction(4, navController, null)), composer);
                WifiShareScreen.route((WifiShareViewModel) activity.wifiViewModel$delegate.getValue(), composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
