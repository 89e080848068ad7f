/*
 * Draws one of two Compose screens from a single renderer, chosen by the integer mode fixed at
 * construction. Mode 0 lays out the extraction screen: a logo, file and folder step cards, start
 * and cancel buttons, progress, a report card, issues, an error banner and output actions. Every
 * other mode lays out a card with a sharing URL, an optional QR bitmap, and copy, share and stop
 * controls. The five constructor arguments are untyped captures whose meaning depends on the mode,
 * and each branch casts them when it starts. Both branches build layout nodes with the same start,
 * create-or-reuse, set and end sequence, and both read the composer's changed bits to decide
 * whether to skip. In mode 0 any Throwable is rethrown unchanged, so checked XML and resource
 * errors escape without wrapping.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import media.rostam.extractor.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Unit;

/**
 * Renders on invoke from five captured values and a mode. All fields are final, so an instance
 * carries no state of its own between passes.
 */
public final class ScreenLambda implements ContentRenderer {
    /**
     * Read only by invoke. 0 selects renderScreen, and any other value, not just one specific
     * value, selects the sharing card.
     */
    public final int mode;
    /**
     * In mode 0 this is the FileChooser launched by the step 1 button. In the other mode it is the
     * Context used by the copy and share actions.
     */
    public final Object firstArg;
    /**
     * In mode 0 this is the FileChooser for the output folder. In the other mode it is the URL
     * string that is shown, copied and shared.
     */
    public final Object secondArg;
    /**
     * In mode 0 this is the ControllerHolder that backs the start, cancel, report, log, output,
     * issue and reset actions. In the other mode it is the Action passed to the copy lambda.
     */
    public final Object thirdArg;
    /**
     * In mode 0 this is the share function, which may be null and then hides the share button. In
     * the other mode it is the state that holds the QR Bitmap, or null when there is no code.
     */
    public final Object fourthArg;
    /**
     * In mode 0 this is the ValueState whose ExtractionState drives every section. In the other
     * mode it is the Action run by the stop button.
     */
    public final Object stateHolder;

    /**
     * Stores the arguments in order without checks. A wrong type only fails later, with
     * ClassCastException, when invoke casts it.
     */
    public ScreenLambda(Object p0, Object p1, Object p2, Object p3, Object p4, int mode) {
        this.mode = mode;
        firstArg = p0;
        secondArg = p1;
        thirdArg = p2;
        fourthArg = p3;
        stateHolder = p4;
    }

    /**
     * Composes the extraction screen for one pass and returns Unit. scope must be a
     * ContentPadding, composerArg the composer and changedArg a boxed Integer of changed bits. The
     * two XML error paths return null instead. The sections run top to bottom in a fixed order:
     * logo, title, step 1, step 2, action buttons, then the conditional progress, report, issues,
     * error, output and reset blocks. Each conditional block opens a replace group with a
     * different key per branch, so the composer can tell the branches apart.
     */
    private final Object renderScreen(Object scope, Object composerArg, Object changedArg) {
        try {
            FileChooser inputsChooser = (FileChooser) this.firstArg;
            FileChooser outputChooser = (FileChooser) this.secondArg;
            ControllerHolder controller = (ControllerHolder) thirdArg;
            UnaryFunction onShare = (UnaryFunction) this.fourthArg;
            ValueState state = (ValueState) this.stateHolder;
            ContentPadding contentPadding = (ContentPadding) scope;
            ComposeCompiler composer = (ComposeCompiler) composerArg;
            // Unboxing means a null changedArg throws NullPointerException here, before anything
            // is drawn.
            int changed = (Integer) changedArg;
            // getClass serves only as a null check: a null padding throws before any node is
            // started.
            contentPadding.getClass();
            // Bits 2 and 4 both clear means the caller did not report whether the padding changed.
            // The composer is asked, and 4 (changed) or 2 (unchanged) is recorded in the local
            // copy.
            if ((changed & 6) == 0) {
                changed |= composer.changed(contentPadding) ? 4 : 2;
            }
            // The second argument is false only when the bits under mask 0x13 equal exactly 18:
            // bit 16 and bit 2 (padding unchanged) set, with bit 1 clear. For example 18 gives
            // false, while 20 (padding changed) gives 20 & 0x13 = 16, so true. When shouldExecute
            // returns false, the whole screen is skipped through skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                ModifierCompanion rootModifier = ModifierCompanion.INSTANCE;
                // The modifier chain, outermost first: fill the whole size, inset by the content
                // padding, paint the theme background in a rectangle, scroll vertically with a
                // remembered scroll state, then pad 16 on every side. Because the 16 padding
                // follows the scroll, it lies inside the scrolled content and moves with it, while
                // the background stays within the content-padding inset.
                UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(ComposeUtils.verticalScroll(androidx.compose.foundation.ClickableKt.background(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                        contentPadding), ((AppColors) composer.consume(ThemeLocals.localColors)).background, Widgets.rectangleShape), ComposeUtils.rememberScrollState(composer)), 16.0F);
                // Children of the outer column are start-aligned and spaced 20 apart.
                ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(20.0F), Alignments.start, composer, 6);
                // The key hash and the current locals are captured before the node starts, and
                // both are written into the node a few steps later.
                int columnKeyHash = composer.compoundKeyHash;
                LocalMap columnLocals = composer.currentLocalMap();
                UiModifier columnNodeModifier = PaintBrush.materializeModifier(composer, columnModifier);
                UiNodeDefs.instance.getClass();
                NodeConstructor constructor = UiNodeSetters.constructor;
                // Opens the outer column's layout node. On the first composition (inserting) a
                // node is created from the shared constructor, and later passes reuse the existing
                // one. The node stays open until the matching end(true) at the close of the
                // method, and everything composed in between becomes its content.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                // Measure policy, locals and modifier go through ComposeOps.set on every pass. The
                // key hash is written only while inserting or when the remembered value differs
                // from the current hash.
                ComposeOps.set(composer, setMeasurePolicy, columnPolicy);
                NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                ComposeOps.set(composer, setLocalMap, columnLocals);
                NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Widgets.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                NodeSetter setModifier = UiNodeSetters.setModifier;
                ComposeOps.set(composer, setModifier, columnNodeModifier);
                // The logo column fills the width. The padding arguments are start 0, top 12, end
                // 0 and bottom 4, and the mask 5 marks start and end as taking their defaults.
                UiModifier logoColumnModifier = androidx.compose.foundation.layout.PaddingKt.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(rootModifier, 1.0F), 0.0F,
                        12.0F, 0.0F, 4.0F, 5);
                HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                // Items stack from the top and the single logo image is centered horizontally.
                ColumnPolicy logoColumnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
                int logoKeyHash = composer.compoundKeyHash;
                LocalMap logoLocals = composer.currentLocalMap();
                UiModifier logoNodeModifier = PaintBrush.materializeModifier(composer, logoColumnModifier);
                // Second layout node, nested inside the outer column and built with the same
                // sequence. It is closed by end(true) right after the logo image.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(composer, setMeasurePolicy, logoColumnPolicy);
                ComposeOps.set(composer, setLocalMap, logoLocals);
                if (composer.inserting || !Widgets.areEqual(composer.rememberedValue(), logoKeyHash)) {
                    NodeUpdates.setCompositeKeyHash(logoKeyHash, composer, logoKeyHash, setKeyHash);
                }
                ComposeOps.set(composer, setModifier, logoNodeModifier);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
                Resources resources = context.getResources();
                // The resolved TypedValue for the logo comes from a shared per-id cache. Holding
                // the cache's monitor covers both the miss check and the insert, so another thread
                // cannot interleave between them.
                ResourceValueCache valueCache = (ResourceValueCache) composer.consume(AndroidCompositionLocals_androidKt.LocalResourceIdCache);
                TypedValue value;
                synchronized (valueCache) {
                    value = (TypedValue) valueCache.cache.get(R.drawable.ic_logo);
                    // On a miss the drawable id is resolved into a fresh TypedValue, with
                    // references followed. Key and value are then written straight into the
                    // cache's parallel arrays at the slot findInsertIndex reports. Later passes
                    // take the cached value and skip Resources.getValue.
                    if (value == null) {
                        value = new TypedValue();
                        resources.getValue(R.drawable.ic_logo, value, true);
                        IntKeyMap cachedValues = valueCache.cache;
                        int index = cachedValues.findInsertIndex(R.drawable.ic_logo);
                        Object[] slots = cachedValues.values;
                        Object previous = slots[index];
                        cachedValues.keys[index] = R.drawable.ic_logo;
                        slots[index] = value;
                    }
                }
                // value.string is the resolved file path of the drawable. A path ending in ".xml"
                // takes the vector branch, and anything else, including a null path, takes the
                // bitmap branch. A String is tested with endsWith, and any other CharSequence by
                // comparing its last 4 characters with ".xml".
                CharSequence resourcePath = value.string;
                ImagePainter painter;
                if (resourcePath != null && (resourcePath instanceof String ? StringTools.endsWith((String) resourcePath, ".xml", false)
                        : CharSeqTools.regionMatches(resourcePath, resourcePath.length() - 4, ".xml", 0, 4, false))) {
                    // Vector drawable: parse the XML once per theme and keep it in the vector cache
                    composer.startReplaceGroup(-803043333);
                    // The current theme is the cache key. Entries are held through WeakReference,
                    // so an entry that has been collected reads as null and triggers a fresh
                    // parse, the same as a key that was never stored.
                    Resources.Theme theme = context.getTheme();
                    // Taken from the resource TypedValue before parsing, and stored with the cache
                    // entry that is built afterwards.
                    int changingConfigurations = value.changingConfigurations;
                    VectorCache vectorCache = (VectorCache) composer.consume(AndroidCompositionLocals_androidKt.LocalImageVectorCache);
                    VectorCacheKey cacheKey = new VectorCacheKey(theme);
                    Reference reference = (WeakReference) vectorCache.map.get(cacheKey);
                    VectorCacheEntry entry;
                    if (reference != null) {
                        entry = (VectorCacheEntry) reference.get();
                    } else {
                        entry = null;
                    }
                    if (entry == null) {
                        // Skips events until the first start tag (2) or the end of the document
                        // (1). Reaching the end first means the file has no element at all, and
                        // parsing fails with XmlPullParserException.
                        XmlResourceParser xml = resources.getXml(R.drawable.ic_logo);
                        int next;
                        for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                        if (next != 2) {
                            throw new XmlPullParserException("No start tag found");
                        }
                        // Only a root element named vector is accepted. Any other root calls
                        // Checks.fail, and renderScreen then returns null instead of Unit.
                        if (!Widgets.areEqual(xml.getName(), "vector")) {
                            Checks.fail("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                            return null;
                        }
                        // Because the parser is an XmlResourceParser, the AttributeSet reads
                        // through that same parser. Every later obtainAttributes or
                        // obtainStyledAttributes call therefore sees the attributes of the element
                        // the parser is on at that moment.
                        AttributeSet attrs = Xml.asAttributeSet(xml);
                        VectorXmlParser vectorParser = new VectorXmlParser(xml);
                        int[] vectorAttrs = Graphics.VECTOR_ATTRS;
                        // Without a theme only plain values are resolved. With a theme, theme
                        // attributes are resolved as well. After every read from a typed array,
                        // updateConfig receives that array's changing configurations.
                        TypedArray array = theme == null ? resources.obtainAttributes(attrs, vectorAttrs)
                                : theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0);
                        vectorParser.updateConfig(array.getChangingConfigurations());
                        boolean autoMirrored;
                        // autoMirrored is read from index 5 only when the XML actually carries the
                        // attribute. Otherwise it stays false.
                        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                            autoMirrored = array.getBoolean(5, false);
                        } else {
                            autoMirrored = false;
                        }
                        vectorParser.updateConfig(array.getChangingConfigurations());
                        // Both viewport sizes default to 0, so a missing attribute fails the
                        // following > 0 checks. The error message starts with the array's position
                        // description.
                        float viewportWidth = vectorParser.getNamedFloat(array, "viewportWidth", 7, 0.0F);
                        float viewportHeight = vectorParser.getNamedFloat(array, "viewportHeight", 8, 0.0F);
                        if (viewportWidth <= 0.0F) {
                            String message = array.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0";
                            throw new XmlPullParserException(message);
                        }
                        if (viewportHeight <= 0.0F) {
                            String message = array.getPositionDescription()
                                    + "<VectorGraphic> tag requires viewportHeight > 0";
                            throw new XmlPullParserException(message);
                        }
                        // Indices 3 and 2 are read as pixel dimensions that default to 0. They are
                        // converted to dp further down.
                        float widthPx = array.getDimension(3, 0.0F);
                        vectorParser.updateConfig(array.getChangingConfigurations());
                        float heightPx = array.getDimension(2, 0.0F);
                        vectorParser.updateConfig(array.getChangingConfigurations());
                        XmlPullParser parser;
                        long tint;
                        // Resolves the tint in three steps. If index 1 holds an unresolved
                        // attribute reference (TypedValue type 2), the tint is left unspecified.
                        // Otherwise, when the XML has android:tint, a color integer type (28 to
                        // 31) becomes a one-color ColorStateList, and any other type is treated as
                        // a resource id and inflated as a color state list. Without the attribute
                        // there is no list. The tint becomes the list's default color, or
                        // unspecified when there is no list.
                        if (array.hasValue(1)) {
                            TypedValue tintValue = new TypedValue();
                            array.getValue(1, tintValue);
                            if (tintValue.type == 2) {
                                tint = Colors.UNSPECIFIED;
                                parser = xml;
                            } else {
                                ColorStateList tintList;
                                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                    TypedValue resolvedTint = new TypedValue();
                                    array.getValue(1, resolvedTint);
                                    int type = resolvedTint.type;
                                    if (type == 2) {
                                        String message = "Failed to resolve attribute at index 1: " + resolvedTint;
                                        throw new UnsupportedOperationException(message);
                                    }
                                    // 28 through 31 is the TypedValue range for literal color
                                    // integers. For example a value of type 28 is wrapped directly
                                    // with ColorStateList.valueOf.
                                    if (type >= 28 && type <= 31) {
                                        tintList = ColorStateList.valueOf(resolvedTint.data);
                                        parser = xml;
                                    } else {
                                        Resources arrayResources = array.getResources();
                                        parser = xml;
                                        int resourceId = array.getResourceId(1, 0);
                                        ThreadLocal inflaterCache = ColorStateListInflater.threadLocal;
                                        try {
                                            // A failed inflation is logged under the tag
                                            // "CSLCompat" and treated as no tint, so the image
                                            // still renders, just untinted.
                                            tintList = ColorStateListInflater.inflate(arrayResources, arrayResources.getXml(resourceId), theme);
                                        } catch (Exception ex) {
                                            Log.e("CSLCompat", "Failed to inflate ColorStateList.", ex);
                                            tintList = null;
                                        }
                                    }
                                } else {
                                    parser = xml;
                                    tintList = null;
                                }
                                vectorParser.updateConfig(array.getChangingConfigurations());
                                tint = tintList != null ? PaintBrush.colorOf(tintList.getDefaultColor()) : Colors.UNSPECIFIED;
                            }
                        } else {
                            parser = xml;
                            tint = Colors.UNSPECIFIED;
                        }
                        // The tint mode is read from index 6 and is -1 when the attribute is
                        // absent.
                        int tintModeValue = array.getInt(6, -1);
                        vectorParser.updateConfig(array.getChangingConfigurations());
                        // Maps the android:tintMode value to a blend mode
                        int blendMode;
                        // Mapping from the code: absent (-1) gives 5, 3 gives 3, 5 gives 5, 9
                        // gives 9, 14 gives 13, 15 gives 14 and 16 gives 12. Any value not listed
                        // falls back to 5, the same as an absent attribute.
                        if (tintModeValue != -1) {
                            if (tintModeValue == 3) {
                                blendMode = 3;
                            } else if (tintModeValue != 5) {
                                if (tintModeValue == 9) {
                                    blendMode = 9;
                                } else {
                                    switch (tintModeValue) {
                                        case 14:
                                            blendMode = 13;
                                            break;
                                        case 15:
                                            blendMode = 14;
                                            break;
                                        case 16:
                                            blendMode = 12;
                                            break;
                                        default:
                                            blendMode = 5;
                                            break;
                                    }
                                }
                            } else {
                                blendMode = 5;
                            }
                        } else {
                            blendMode = 5;
                        }
                        // Converts the pixel sizes to density-independent units. For example a 96
                        // px width at density 2.0 becomes 48.
                        float widthDp = widthPx / resources.getDisplayMetrics().density;
                        float heightDp = heightPx / resources.getDisplayMetrics().density;
                        // Recycled after its last read and before the elements are walked. The
                        // walk obtains a new typed array for each group, path and clip-path.
                        array.recycle();
                        // The builder receives the dp size, viewport, tint, blend mode and
                        // mirroring found above.
                        VectorBuilder builder = new VectorBuilder(null, widthDp, heightDp, viewportWidth, viewportHeight, tint, blendMode, autoMirrored, 1);
                        // Number of clip-path groups opened inside the current group
                        int clipDepth = 0;
                        // Walks the rest of the document. The loop ends at the end of the
                        // document, or at an end tag seen at depth 0. Each iteration handles the
                        // current event through vectorParser.parser and then advances parser.
                        // pathNodes is reset to the shared empty path at the start of every
                        // iteration, so a group, or an element without data, gets an empty list.
                        while (parser.getEventType() != 1 && (parser.getDepth() >= 1 || parser.getEventType() != 3)) {
                            List pathNodes = VectorDefaults.emptyPath;
                            XmlPullParser xmlParser = vectorParser.parser;
                            PathDataParser pathParser = vectorParser.pathParser;
                            int eventType = xmlParser.getEventType();
                            if (eventType != 2) {
                                // A group end tag pops clipDepth + 1 nodes: first the clip-path
                                // groups opened since the last group end, then the group itself.
                                // Each popped node becomes a GroupElement added to the children of
                                // the node left on top. For example, a group holding two
                                // clip-paths ends with clipDepth 2, which means three pops: the
                                // second clip goes into the first, the first into the group, and
                                // the group into its parent.
                                if (eventType == 3 && "group".equals(xmlParser.getName())) {
                                    int popCount = clipDepth + 1;
                                    for (int popIndex = 0; popIndex < popCount; popIndex++) {
                                        ArrayList stack = builder.nodes;
                                        // Every change to the builder during the walk is guarded
                                        // by the same single-use check.
                                        if (builder.consumed) {
                                            IllegalStates.raise("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        GroupNode popped = (GroupNode) stack.remove(stack.size() - 1);
                                        ArrayList parentChildren = ((GroupNode) stack.get(stack.size() - 1)).children;
                                        String poppedName = popped.name;
                                        float poppedRotation = popped.rotation;
                                        float poppedPivotX = popped.pivotX;
                                        float poppedPivotY = popped.pivotY;
                                        float poppedScaleX = popped.scaleX;
                                        float poppedScaleY = popped.scaleY;
                                        float poppedTranslationX = popped.translationX;
                                        float poppedTranslationY = popped.translationY;
                                        List poppedClipPath = popped.clipPathData;
                                        ArrayList poppedChildren = popped.children;
                                        parentChildren.add(new GroupElement(poppedName, poppedRotation, poppedPivotX, poppedPivotY, poppedScaleX, poppedScaleY,
                                                poppedTranslationX, poppedTranslationY, poppedClipPath, poppedChildren));
                                    }
                                    // clipDepth counts clip-paths since the last group end, not
                                    // per open group. It is reset here once those groups have been
                                    // popped.
                                    clipDepth = 0;
                                }
                            } else {
                                String name = xmlParser.getName();
                                if (name != null) {
                                    // The hash values only route to a branch. Each branch confirms
                                    // the name with equals, so any other start tag, including the
                                    // root vector tag, adds nothing.
                                    int hashCode = name.hashCode();
                                    if (hashCode != -1649314686) {
                                        if (hashCode != 3433509) {
                                            if (hashCode == 98629247 && name.equals("group")) {
                                                // A group start tag reads rotation (default 0),
                                                // pivots, scale (default 1), translation (default 0)
                                                // and the name, with null becoming an empty string.
                                                // It pushes a GroupNode with an empty clip path, and
                                                // later paths and groups are attached to it until
                                                // its end tag.
                                                int[] groupAttrs = Graphics.GROUP_ATTRS;
                                                TypedArray groupArray;
                                                if (theme == null) {
                                                    groupArray = resources.obtainAttributes(attrs, groupAttrs);
                                                } else {
                                                    groupArray = theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0);
                                                }
                                                vectorParser.updateConfig(groupArray.getChangingConfigurations());
                                                float rotation = vectorParser.getNamedFloat(groupArray, "rotation", 5, 0.0F);
                                                // The pivots are read by index with getFloat,
                                                // without the named lookup used for the other
                                                // values. Each read is still followed by
                                                // updateConfig.
                                                float pivotX = groupArray.getFloat(1, 0.0F);
                                                vectorParser.updateConfig(groupArray.getChangingConfigurations());
                                                float pivotY = groupArray.getFloat(2, 0.0F);
                                                vectorParser.updateConfig(groupArray.getChangingConfigurations());
                                                float scaleX = vectorParser.getNamedFloat(groupArray, "scaleX", 3, 1.0F);
                                                float scaleY = vectorParser.getNamedFloat(groupArray, "scaleY", 4, 1.0F);
                                                float translateX = vectorParser.getNamedFloat(groupArray, "translateX", 6, 0.0F);
                                                float translateY = vectorParser.getNamedFloat(groupArray, "translateY", 7, 0.0F);
                                                String rawGroupName = groupArray.getString(0);
                                                vectorParser.updateConfig(groupArray.getChangingConfigurations());
                                                String groupName = rawGroupName == null ? "" : rawGroupName;
                                                groupArray.recycle();
                                                int defaultFillType = VectorConstants.defaultFillType;
                                                if (builder.consumed) {
                                                    IllegalStates.raise("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                                }
                                                GroupNode group = new GroupNode(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes, 512);
                                                builder.nodes.add(group);
                                            }
                                        } else if (name.equals("path")) {
                                            int[] pathAttrs = Graphics.PATH_ATTRS;
                                            TypedArray pathArray;
                                            if (theme == null) {
                                                pathArray = resources.obtainAttributes(attrs, pathAttrs);
                                            } else {
                                                pathArray = theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0);
                                            }
                                            vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                            // A path needs android:pathData in the XML. Without it
                                            // Checks.fail runs and renderScreen returns null. The
                                            // typed value at index 2 is parsed into path nodes,
                                            // and a null typed value keeps the empty path.
                                            if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                    "pathData") == null) {
                                                Checks.fail("No path data available");
                                                return null;
                                            }
                                            String rawPathName = pathArray.getString(0);
                                            vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                            String pathName = rawPathName == null ? "" : rawPathName;
                                            String pathData = pathArray.getString(2);
                                            vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                            if (pathData == null) {
                                                int defaultFillType = VectorConstants.defaultFillType;
                                            } else {
                                                pathNodes = PathDataParser.parse(pathParser, pathData);
                                            }
                                            // The fill color comes from index 1. The fill alpha
                                            // comes from index 12 and defaults to 1.
                                            ComplexColor fillColor = vectorParser.getNamedColor(pathArray, theme, "fillColor", 1);
                                            float fillAlpha = vectorParser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0F);
                                            int lineCapValue;
                                            // The line cap is read from index 8 only when the
                                            // attribute is present, and is -1 otherwise. The
                                            // mapping keeps 1 and 2 and turns everything else,
                                            // including 0 and -1, into 0.
                                            if (!ResourceHelpers.hasAttribute(vectorParser.parser, "strokeLineCap")) {
                                                lineCapValue = -1;
                                            } else {
                                                lineCapValue = pathArray.getInt(8, -1);
                                            }
                                            vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                            int lineCap;
                                            if (lineCapValue != 0) {
                                                if (lineCapValue == 1) {
                                                    lineCap = 1;
                                                } else if (lineCapValue == 2) {
                                                    lineCap = 2;
                                                } else {
                                                    lineCap = 0;
                                                }
                                            } else {
                                                lineCap = 0;
                                            }
                                            int lineJoinValue;
                                            if (!ResourceHelpers.hasAttribute(vectorParser.parser, "strokeLineJoin")) {
                                                lineJoinValue = -1;
                                            } else {
                                                lineJoinValue = pathArray.getInt(9, -1);
                                            }
                                            vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                            // Line join codes 1 and 2 pass through. Anything else,
                                            // including -1 for a missing attribute, becomes 0.
                                            int lineJoin = lineJoinValue != 2 ? lineJoinValue != 1 ? 0 : 1 : 2;
                                            // Defaults when the attributes are missing: miter
                                            // limit, stroke alpha, stroke width and trim end are
                                            // 1, and trim start and trim offset are 0.
                                            float miterLimit = vectorParser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0F);
                                            ComplexColor strokeColor = vectorParser.getNamedColor(pathArray, theme, "strokeColor", 3);
                                            float strokeAlpha = vectorParser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                                            float strokeWidth = vectorParser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0F);
                                            float trimPathEnd = vectorParser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                                            float trimPathOffset = vectorParser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                                            float trimPathStart = vectorParser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0F);
                                            // The fill type is read from index 13 only when the
                                            // attribute is present, and is 0 otherwise. The
                                            // mapping below turns 0 into 0 and any other value
                                            // into 1.
                                            int fillTypeValue = !ResourceHelpers.hasAttribute(vectorParser.parser, "fillType") ? 0 : pathArray.getInt(13, 0);
                                            vectorParser.updateConfig(pathArray.getChangingConfigurations());
                                            pathArray.recycle();
                                            // A shader takes priority over a color. A ComplexColor
                                            // with no shader and color 0 yields no paint, so the
                                            // path is drawn without that fill or stroke. A nonzero
                                            // color becomes a SolidPaint.
                                            Shader fillShader = (Shader) fillColor.shader;
                                            int fillArgb = fillColor.color;
                                            PaintBrush fill;
                                            if (fillShader != null || fillArgb != 0) {
                                                if (fillShader != null) {
                                                    fill = new ShaderPaint(fillShader);
                                                } else {
                                                    fill = new SolidPaint(PaintBrush.colorOf(fillArgb));
                                                }
                                            } else {
                                                fill = null;
                                            }
                                            Shader strokeShader = (Shader) strokeColor.shader;
                                            int strokeArgb = strokeColor.color;
                                            PaintBrush stroke = strokeShader != null || strokeArgb != 0
                                                    ? strokeShader != null ? new ShaderPaint(strokeShader) : new SolidPaint(PaintBrush.colorOf(strokeArgb)) : null;
                                            int fillType = fillTypeValue == 0 ? 0 : 1;
                                            if (builder.consumed) {
                                                IllegalStates.raise("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // The path becomes a child of the node on top of the
                                            // stack, which is the innermost open group or
                                            // clip-path.
                                            ArrayList stack = builder.nodes;
                                            ((GroupNode) stack.get(stack.size() - 1)).children
                                                    .add(new PathElement(pathName, pathNodes, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd,
                                                    trimPathOffset));
                                        }
                                    } else if (name.equals("clip-path")) {
                                        // A clip-path reads its name from index 0 and its data
                                        // from index 1. It pushes a group with an identity
                                        // transform (rotation 0, scale 1, translation 0) that
                                        // carries the clip data. clipDepth goes up, so the
                                        // enclosing group's end tag pops this group too. Paths
                                        // that follow, until that end tag, become its children.
                                        int[] clipPathAttrs = Graphics.CLIP_PATH_ATTRS;
                                        TypedArray clipArray;
                                        if (theme == null) {
                                            clipArray = resources.obtainAttributes(attrs, clipPathAttrs);
                                        } else {
                                            clipArray = theme.obtainStyledAttributes(attrs, clipPathAttrs, 0, 0);
                                        }
                                        vectorParser.updateConfig(clipArray.getChangingConfigurations());
                                        String rawClipName = clipArray.getString(0);
                                        vectorParser.updateConfig(clipArray.getChangingConfigurations());
                                        String clipName = rawClipName == null ? "" : rawClipName;
                                        String clipData = clipArray.getString(1);
                                        vectorParser.updateConfig(clipArray.getChangingConfigurations());
                                        if (clipData == null) {
                                            int defaultFillType = VectorConstants.defaultFillType;
                                        } else {
                                            pathNodes = PathDataParser.parse(pathParser, clipData);
                                        }
                                        clipArray.recycle();
                                        if (builder.consumed) {
                                            IllegalStates.raise("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        GroupNode clipGroup = new GroupNode(clipName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, pathNodes, 512);
                                        builder.nodes.add(clipGroup);
                                        clipDepth++;
                                    }
                                }
                            }
                            // Advances parser after the current event is handled. The next
                            // iteration reads the new event through vectorParser.parser.
                            parser.next();
                        }
                        // Once the walk ends, the image is built and cached under the theme key
                        // through a weak reference. Later passes with the same theme reuse it as
                        // long as the entry is still reachable.
                        VectorImage image = builder.build();
                        entry = new VectorCacheEntry(image, changingConfigurations);
                        vectorCache.map.put(cacheKey, new WeakReference<>(entry));
                    }
                    // The vector painter is remembered in the composition, and end(false) closes
                    // the vector replace group.
                    painter = ComposeUtils.rememberVectorPainter(entry.imageVector, composer);
                    composer.end(false);
                } else {
                    // Bitmap branch, opened under a different group key from the vector branch.
                    composer.startReplaceGroup(-802887899);
                    Resources.Theme theme = context.getTheme();
                    // The non-short-circuit | makes every changed call run on each pass. The
                    // bitmap is reloaded when the path, the resource id or the theme changed, or
                    // when nothing has been remembered yet.
                    boolean keyChanged = composer.changed(resourcePath) | composer.changedInt(R.drawable.ic_logo);
                    boolean invalid = composer.changed(theme) | keyChanged;
                    Object cachedBitmap = composer.rememberedValue();
                    if (invalid || cachedBitmap == ComposerDefaults.EMPTY) {
                        try {
                            Drawable drawable = resources.getDrawable(R.drawable.ic_logo, null);
                            drawable.getClass();
                            // The drawable must be a BitmapDrawable. Any other type, like any
                            // other load error, is rethrown as ResourceLoadException with the path
                            // in its message.
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            cachedBitmap = new AndroidBitmap(bitmap);
                        } catch (Exception ex) {
                            String message = "Error attempting to load resource: " + resourcePath;
                            throw new ResourceLoadException(message, ex);
                        }
                        // Remembering the wrapped bitmap lets passes with unchanged keys skip
                        // decoding.
                        composer.updateRememberedValue(cachedBitmap);
                    }
                    AndroidBitmap imageBitmap = (AndroidBitmap) cachedBitmap;
                    // For example a 300 by 120 bitmap packs as (300 << 32) | 120. The mask keeps
                    // only the low 32 bits of the height in the lower half.
                    int bitmapWidth = imageBitmap.bitmap.getWidth();
                    // Width in the high 32 bits, height in the low 32 bits
                    long bitmapSize = imageBitmap.bitmap.getHeight() & 0xffffffffL | (long) bitmapWidth << 32;
                    painter = new BitmapImagePainter(imageBitmap, bitmapSize);
                    composer.end(false);
                }
                // The logo is drawn at 55% of the column width, with its content description taken
                // from a string resource.
                String logoDescription = ResourceHelpers.stringResource(R.string.logo_content_description, composer);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                Graphics.image(painter, logoDescription, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.55F), null, null, 0.0F, composer, 384, 120);
                // Closes the logo column node, so the title and cards after it are placed in the
                // outer column.
                composer.end(true);
                ExtractorUi.appTitle(0, composer);
                String step1Title = ResourceHelpers.stringResource(R.string.step1_title, composer);
                // Builds the step 1 summary from the selected inputs. Every branch closes the
                // replace group opened next: the empty branch ends both its inner group and the
                // outer one, the single-file branch ends the outer one after an empty inner group,
                // and the multi-file branch ends it after its summary.
                List inputs = ((ExtractionState) state.getValue()).inputs;
                composer.startReplaceGroup(1242062076);
                String inputsSummary;
                if (inputs.isEmpty()) {
                    composer.startReplaceGroup(1128162678);
                    inputsSummary = ResourceHelpers.stringResource(R.string.no_file_selected, composer);
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1082705766);
                    composer.end(false);
                    if (inputs.size() == 1) {
                        // Exactly one input shows just that file's name.
                        inputsSummary = ((InputFile) ListTools.first(inputs)).name;
                        composer.end(false);
                    } else {
                        Iterator iterator = inputs.iterator();
                        // Sums the sizes, counting zero or negative sizes as 0. For example sizes
                        // 100, -1 and 50 sum to 150.
                        long totalSize = 0L;
                        while (iterator.hasNext()) {
                            long fileSize = ((InputFile) iterator.next()).size;
                            if (fileSize <= 0L) {
                                fileSize = 0L;
                            }
                            totalSize += fileSize;
                        }
                        // With a positive total and no negative size, the summary is the count
                        // plus the formatted total, for example 2 files of 100 and 200 give count
                        // 2 and 300 bytes. Otherwise the summary is the count plus the file names.
                        // Sizes 100, -1 and 50 give names because of the -1, and sizes 0 and 0
                        // give names because the total is 0.
                        summaryDone: {
                            useNames: {
                                if (totalSize > 0L) {
                                    sizesKnown: {
                                        if (!inputs.isEmpty()) {
                                            Iterator sizeIterator = inputs.iterator();
                                            do {
                                                if (!sizeIterator.hasNext()) {
                                                    break sizesKnown;
                                                }
                                            } while (((InputFile) sizeIterator.next()).size >= 0L);
                                            break useNames;
                                        }
                                    }
                                    composer.startReplaceGroup(1128388296);
                                    inputsSummary = ResourceHelpers.stringResourceFormatted(R.string.inputs_selected_count, new Object[]{inputs.size(), ExtractorUi.formatSize(totalSize)}, composer);
                                    composer.end(false);
                                    break summaryDone;
                                }
                            }
                            composer.startReplaceGroup(1128489542);
                            Integer count = inputs.size();
                            // The name mapper has no keys, so it is created once when the slot is
                            // empty and reused on every later pass.
                            Object nameMapper = composer.rememberedValue();
                            if (nameMapper == ComposerDefaults.EMPTY) {
                                nameMapper = new FunctionLambda(4);
                                composer.updateRememberedValue(nameMapper);
                            }
                            // Names are joined with newline separators, and the result fills the
                            // count-and-names string resource.
                            inputsSummary = ResourceHelpers.stringResourceFormatted(R.string.inputs_selected_names,
                                    new Object[]{count, ListTools.joinToString(inputs, "\n", null, null, (UnaryFunction) nameMapper, 30)}, composer);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                }
                // The button reads choose_files while no input is selected and change_files once
                // any is.
                String chooseFilesLabel = ResourceHelpers.stringResource(((ExtractionState) state.getValue()).inputs.isEmpty() ? R.string.choose_files : R.string.change_files, composer);
                // The icon is built on first use and kept in the static IconCache field, so later
                // passes and other screens reuse the same instance.
                VectorImage fileIcon = IconCache.insertDriveFile;
                if (fileIcon == null) {
                    // 24 by 24 size and viewport, black fill, with auto-mirroring turned on.
                    VectorBuilder iconBuilder = new VectorBuilder("AutoMirrored.Filled.InsertDriveFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                    int defaultFillType = VectorConstants.defaultFillType;
                    SolidPaint iconFill = new SolidPaint(Colors.BLACK);
                    PathBuilder pathBuilder = new PathBuilder(24);
                    // The first subpath is a page outline. From (20, 8) the relative line (-6, -6)
                    // reaches (14, 2), which cuts the top-right corner. The second subpath is the
                    // corner triangle (13, 9), (13, 3.5), (18.5, 9).
                    pathBuilder.moveTo(6.0F, 2.0F);
                    pathBuilder.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    pathBuilder.lineTo(4.0F, 20.0F);
                    pathBuilder.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                    pathBuilder.lineTo(18.0F, 22.0F);
                    pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pathBuilder.lineTo(20.0F, 8.0F);
                    pathBuilder.lineToRelative(-6.0F, -6.0F);
                    pathBuilder.lineTo(6.0F, 2.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(13.0F, 9.0F);
                    pathBuilder.lineTo(13.0F, 3.5F);
                    pathBuilder.lineTo(18.5F, 9.0F);
                    pathBuilder.lineTo(13.0F, 9.0F);
                    pathBuilder.close();
                    VectorBuilder.addPath(iconBuilder, (ArrayList) pathBuilder.nodes, iconFill);
                    fileIcon = iconBuilder.build();
                    IconCache.insertDriveFile = fileIcon;
                }
                // Both pickers are disabled while an extraction is running.
                boolean inputsEnabled = !((ExtractionState) state.getValue()).running;
                // The click action is remembered and rebuilt only when the chooser instance
                // changes. LaunchLambda gets mode 0 for inputs and 1 for the output folder.
                boolean inputsChooserChanged = composer.changedInstance(inputsChooser);
                Object pickInputs = composer.rememberedValue();
                if (inputsChooserChanged || pickInputs == ComposerDefaults.EMPTY) {
                    pickInputs = new LaunchLambda(inputsChooser, 0);
                    composer.updateRememberedValue(pickInputs);
                }
                ExtractorUi.stepCard("1", step1Title, inputsSummary, chooseFilesLabel, fileIcon, inputsEnabled, (Action) pickInputs, composer, 6);
                String step2Title = ResourceHelpers.stringResource(R.string.step2_title, composer);
                String directoryLabel = ((ExtractionState) state.getValue()).outputDirectoryLabel;
                // Without a chosen folder, the no_directory_selected string is shown. The two
                // branches use different group keys because only one of them makes a string
                // resource call.
                if (directoryLabel == null) {
                    composer.startReplaceGroup(926788945);
                    directoryLabel = ResourceHelpers.stringResource(R.string.no_directory_selected, composer);
                } else {
                    composer.startReplaceGroup(926788294);
                }
                composer.end(false);
                String chooseDirectoryLabel = ResourceHelpers.stringResource(R.string.choose_directory, composer);
                VectorImage folderIcon = UiResources.folderIcon();
                boolean outputEnabled = !((ExtractionState) state.getValue()).running;
                boolean outputChooserChanged = composer.changedInstance(outputChooser);
                Object pickOutput = composer.rememberedValue();
                if (outputChooserChanged || pickOutput == ComposerDefaults.EMPTY) {
                    pickOutput = new LaunchLambda(outputChooser, 1);
                    composer.updateRememberedValue(pickOutput);
                }
                ExtractorUi.stepCard("2", step2Title, directoryLabel, chooseDirectoryLabel, folderIcon, outputEnabled, (Action) pickOutput, composer, 6);
                ExtractionState current = (ExtractionState) state.getValue();
                // Start is enabled only with at least one input, a chosen output folder, and
                // neither running nor busy. For example two inputs and a folder while busy gives
                // false.
                boolean canStart = !current.inputs.isEmpty() && current.outputDirectory != null && !current.running && !current.busy;
                boolean running = ((ExtractionState) state.getValue()).running;
                boolean cancelling = ((ExtractionState) state.getValue()).cancelling;
                boolean startChanged = composer.changedInstance(controller);
                Object startRef = composer.rememberedValue();
                if (startChanged || startRef == ComposerDefaults.EMPTY) {
                    // The start and cancel handlers are method references on the controller. Each
                    // one is rebuilt when the controller instance changes, or on the first pass.
                    MethodRefLambda reference = new MethodRefLambda(0, controller, ExtractionController.class, "startExtraction", "startExtraction()V", 0, 0, 3);
                    composer.updateRememberedValue(reference);
                    startRef = reference;
                }
                Action onStart = (Action) (FunctionBase) startRef;
                boolean cancelChanged = composer.changedInstance(controller);
                Object cancelRef = composer.rememberedValue();
                if (cancelChanged || cancelRef == ComposerDefaults.EMPTY) {
                    MethodRefLambda reference = new MethodRefLambda(0, controller, ExtractionController.class, "cancelExtraction", "cancelExtraction()V", 0, 0, 4);
                    composer.updateRememberedValue(reference);
                    cancelRef = reference;
                }
                ExtractorUi.actionButtons(canStart, running, cancelling, onStart, (Action) (FunctionBase) cancelRef, composer, 0);
                // The progress section appears for any status other than Idle. The empty branch
                // still opens and closes a group.
                if (((ExtractionState) state.getValue()).status != ExtractionStatus.Idle) {
                    composer.startReplaceGroup(-1333725364);
                    ExtractorUi.progressSection((ExtractionState) state.getValue(), composer, 0);
                } else {
                    composer.startReplaceGroup(-1342455553);
                }
                composer.end(false);
                ExtractionReport report = ((ExtractionState) state.getValue()).report;
                // The report card needs a report and a status of Finished or Failed. A report
                // under any other status leaves an empty group.
                if (report == null) {
                    composer.startReplaceGroup(-1333630877);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1333630876);
                    if (((ExtractionState) state.getValue()).status != ExtractionStatus.Finished && ((ExtractionState) state.getValue()).status != ExtractionStatus.Failed) {
                        composer.startReplaceGroup(582983071);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(591922634);
                        boolean reportWritten = ((ExtractionState) state.getValue()).reportWritten;
                        boolean openReportChanged = composer.changedInstance(controller);
                        Object openReportRef = composer.rememberedValue();
                        if (openReportChanged || openReportRef == ComposerDefaults.EMPTY) {
                            // The open-report and open-log-folder handlers follow the same
                            // remember pattern as start and cancel.
                            MethodRefLambda reference = new MethodRefLambda(0, controller, ExtractionController.class, "openReport", "openReport()V", 0, 0, 5);
                            composer.updateRememberedValue(reference);
                            openReportRef = reference;
                        }
                        Action onOpenReport = (Action) (FunctionBase) openReportRef;
                        boolean openLogDirChanged = composer.changedInstance(controller);
                        Object openLogDirRef = composer.rememberedValue();
                        if (openLogDirChanged || openLogDirRef == ComposerDefaults.EMPTY) {
                            MethodRefLambda reference = new MethodRefLambda(0, controller, ExtractionController.class, "openLogDir", "openLogDir()V", 0, 0, 6);
                            composer.updateRememberedValue(reference);
                            openLogDirRef = reference;
                        }
                        ExtractorUi.reportCard(report, reportWritten, onOpenReport, (Action) (FunctionBase) openLogDirRef, composer, 0);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                // The issue list appears only when there are issues. Its item action, a
                // ControllerLambda, is rebuilt when the controller instance changes.
                if (!((ExtractionState) state.getValue()).issues.isEmpty()) {
                    composer.startReplaceGroup(-1333187669);
                    List issues = ((ExtractionState) state.getValue()).issues;
                    boolean issuesChanged = composer.changedInstance(controller);
                    Object issueAction = composer.rememberedValue();
                    if (issuesChanged || issueAction == ComposerDefaults.EMPTY) {
                        issueAction = new ControllerLambda(controller);
                        composer.updateRememberedValue(issueAction);
                    }
                    ExtractorUi.issueList(issues, (UnaryFunction) (FunctionBase) issueAction, composer, 0);
                } else {
                    composer.startReplaceGroup(-1342455553);
                }
                composer.endReplaceGroup();
                // The error banner is shown only when errorMessage is not null.
                String errorMessage = ExtractorUi.stateOf(state).errorMessage;
                if (errorMessage == null) {
                    composer.startReplaceGroup(-1333011063);
                } else {
                    composer.startReplaceGroup(-1333011062);
                    ExtractorUi.errorBanner(errorMessage, composer, 0);
                }
                composer.endReplaceGroup();
                Uri outputUri = ExtractorUi.stateOf(state).outputUri;
                // The open-output button needs status Finished and an output Uri. Its handler,
                // MethodRefLambda(7, controller), is remembered against the controller instance.
                if (ExtractorUi.stateOf(state).status == ExtractionStatus.Finished && outputUri != null) {
                    composer.startReplaceGroup(-1332709525);
                    boolean openOutputChanged = composer.changedInstance(controller);
                    Object openOutputAction = composer.rememberedValue();
                    if (openOutputChanged || openOutputAction == ComposerDefaults.EMPTY) {
                        openOutputAction = new MethodRefLambda(7, controller);
                        composer.updateRememberedValue(openOutputAction);
                    }
                    Action onOpenOutput = (Action) (FunctionBase) openOutputAction;
                    UiModifier openModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion);
                    RoundedShape openShape = Shapes.rounded(24.0F);
                    ContentPadding defaultPadding = ButtonStyles.contentPadding;
                    StaticLocal colorsLocal = ThemeLocals.localColors;
                    // A full-width rounded (24) button with primary-container colors that shows
                    // the shared openOutputContent.
                    Widgets.button(onOpenOutput, openModifier, false, openShape, ButtonStyles.colors(((AppColors) composer.consume(colorsLocal)).primaryContainer, ((AppColors) composer.consume(colorsLocal)).onPrimaryContainer, composer), null, null, null,
                            UiResources.openOutputContent, composer, 805306416, 484);
                    OutputTarget shareTarget = ExtractorUi.stateOf(state).shareTarget;
                    // The share button also needs a non-null share function and a share target.
                    // Its action pairs the two and is rebuilt when either one changes.
                    if (onShare != null && shareTarget != null) {
                        composer.startReplaceGroup(-1331840254);
                        boolean shareChanged = composer.changed(onShare) | composer.changedInstance(shareTarget);
                        Object shareAction = composer.rememberedValue();
                        if (shareChanged || shareAction == ComposerDefaults.EMPTY) {
                            shareAction = new PairLambda(5, onShare, shareTarget);
                            composer.updateRememberedValue(shareAction);
                        }
                        Widgets.button((Action) shareAction, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion), false, Shapes.rounded(24.0F),
                                ButtonStyles.colors(((AppColors) composer.consume(colorsLocal)).secondary, ((AppColors) composer.consume(colorsLocal)).onSecondary, composer), null, null, null, UiResources.shareOutputContent, composer,
                                805306416, 484);
                    } else {
                        composer.startReplaceGroup(-1342455553);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1342455553);
                }
                composer.endReplaceGroup();
                // The outlined reset button appears only while showReset is true. Its handler is
                // remembered against the controller instance.
                if (ExtractorUi.stateOf(state).showReset) {
                    composer.startReplaceGroup(-1331044143);
                    boolean resetChanged = composer.changedInstance(controller);
                    Object resetAction = composer.rememberedValue();
                    if (resetChanged || resetAction == ComposerDefaults.EMPTY) {
                        resetAction = new MethodRefLambda(2, controller);
                        composer.updateRememberedValue(resetAction);
                    }
                    Widgets.outlinedButton((Action) (FunctionBase) resetAction, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion), false, Shapes.rounded(24.0F), null, null,
                            null, UiResources.resetContent, composer, 805306416, 500);
                } else {
                    composer.startReplaceGroup(-1342455553);
                }
                composer.endReplaceGroup();
                // Closes the outer column node opened at the start.
                composer.end(true);
            } else {
                // Nothing changed, so the composer skips to the end of the group and the existing
                // nodes stay as they are.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged. Wrapping the call in throw only tells the
            // compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches on mode. 0 renders the extraction screen, and any other value renders the sharing
     * card inline with its own casts.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                return renderScreen(scope, composerArg, changedArg);
            default:
                {
                    Context context = (Context) this.firstArg;
                    String url = (String) this.secondArg;
                    Action onCopy = (Action) thirdArg;
                    // The cast to MutableValueState fails at once if the fourth capture holds
                    // anything else, even though only getValue is used.
                    ValueState qrState = (MutableValueState) this.fourthArg;
                    Action onStop = (Action) this.stateHolder;
                    CardScope cardScope = (CardScope) scope;
                    ComposeCompiler composer = (ComposeCompiler) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment2D center = Alignments.center;
                    // Null check on the card scope before anything is laid out.
                    cardScope.getClass();
                    // The second argument is false only when bit 16 is set and bit 1 is clear
                    // under mask 0x11. For example 16 gives false and 17 gives true, and false
                    // leads to skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // The card column uses padding 20, a 16 gap between children, and
                        // horizontal centering.
                        UiModifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(companion, 20.0F);
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F), Alignments.centerHorizontally, composer, 54);
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalMap columnLocals = composer.currentLocalMap();
                        UiModifier columnNodeModifier = PaintBrush.materializeModifier(composer, columnModifier);
                        UiNodeDefs.instance.getClass();
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        ComposeOps.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                        ComposeOps.set(composer, setLocalMap, columnLocals);
                        NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Widgets.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        ComposeOps.set(composer, setModifier, columnNodeModifier);
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        // The header row fills the width and centers its items vertically. It
                        // holds the icon, an 8 spacer and the status text.
                        UiModifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                        HorizontalArrangement rowArrangement = Arrangements.start;
                        RowPolicy headerPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                        int headerKeyHash = composer.compoundKeyHash;
                        LocalMap headerLocals = composer.currentLocalMap();
                        UiModifier headerNodeModifier = PaintBrush.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(composer, setMeasurePolicy, headerPolicy);
                        ComposeOps.set(composer, setLocalMap, headerLocals);
                        if (composer.inserting || !Widgets.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            NodeUpdates.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        ComposeOps.set(composer, setModifier, headerNodeModifier);
                        VectorImage wifiIcon = IconSet.wifiIcon();
                        long wifiTint = AppTheme.colors(composer).primary;
                        // The 22-unit icon is tinted with the theme's primary color and has no
                        // content description.
                        IconView.icon(wifiIcon, null, androidx.compose.foundation.layout.SizeKt.size(companion, 22.0F), wifiTint, composer, 432, 0);
                        ComposeUtils.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(8.0F));
                        String runningText = ResourceHelpers.stringResource(R.string.wifi_share_status_running, composer);
                        TextStyleSpec titleStyle = AppTheme.typography(composer).titleMedium;
                        TextWeight weight = TextWeight.emphasis;
                        TextLabel.text(runningText, null, AppTheme.colors(composer).primary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                                65498);
                        // Closes the header row node.
                        composer.end(true);
                        String qrHint = ResourceHelpers.stringResource(R.string.wifi_share_qr_hint, composer);
                        TextStyleSpec hintStyle = AppTheme.typography(composer).bodyMedium;
                        // The hint uses the onSurface color at 75% alpha.
                        long hintColor = Colors.withAlpha(0.75F, AppTheme.colors(composer).onSurface);
                        TextLabel.text(qrHint, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), hintColor, 0L, null, null, 0L, new TextAlignment(3),
                                0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65016);
                        // Without a QR bitmap only an empty group is opened and closed, so no
                        // space is reserved for a code.
                        Bitmap qrBitmap = (Bitmap) qrState.getValue();
                        EmptyMarker empty = ComposerDefaults.EMPTY;
                        if (qrBitmap == null) {
                            composer.startReplaceGroup(-1466415400);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1466415399);
                            // A 220 square, clipped to radius 12, painted white, then padded by 8.
                            // That leaves 204 for the code inside the white border.
                            UiModifier qrModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.background(Graphics.clip(androidx.compose.foundation.layout.SizeKt.size(companion,
                                    220.0F), Shapes.rounded(12.0F)), Colors.WHITE, Widgets.rectangleShape), 8.0F);
                            BoxPolicy qrBoxPolicy = BoxLayout.boxMeasurePolicy(center, false);
                            int qrKeyHash = composer.compoundKeyHash;
                            LocalMap qrLocals = composer.currentLocalMap();
                            UiModifier qrNodeModifier = PaintBrush.materializeModifier(composer, qrModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeOps.set(composer, setMeasurePolicy, qrBoxPolicy);
                            ComposeOps.set(composer, setLocalMap, qrLocals);
                            if (composer.inserting || !Widgets.areEqual(composer.rememberedValue(), qrKeyHash)) {
                                NodeUpdates.setCompositeKeyHash(qrKeyHash, composer, qrKeyHash, setKeyHash);
                            }
                            ComposeOps.set(composer, setModifier, qrNodeModifier);
                            // A new wrapper is created on every pass around the current bitmap.
                            AndroidBitmap imageBitmap = new AndroidBitmap(qrBitmap);
                            String qrDescription = ResourceHelpers.stringResource(R.string.wifi_share_qr_desc, composer);
                            FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                            Alignment2D imageAlignment = Alignments.imageAlignment;
                            // The painter is rebuilt when changed reports a different wrapper, or
                            // when nothing has been remembered yet. Filter quality is set to 1
                            // before the painter is stored.
                            boolean bitmapChanged = composer.changed(imageBitmap);
                            Object cachedPainter = composer.rememberedValue();
                            if (bitmapChanged || cachedPainter == empty) {
                                int width = qrBitmap.getWidth();
                                int height = qrBitmap.getHeight();
                                // The size packs width into the high half and height into the low
                                // half. For example 256 by 256 gives (256 << 32) | 256.
                                BitmapImagePainter bitmapPainter = new BitmapImagePainter(imageBitmap, height & 0xffffffffL | (long) width << 32);
                                cachedPainter = bitmapPainter;
                                bitmapPainter.filterQuality = 1;
                                composer.updateRememberedValue(cachedPainter);
                            }
                            // The image fills the 204 inner area and is scaled to fit inside it.
                            Graphics.image((BitmapImagePainter) cachedPainter, qrDescription, fillElement, imageAlignment, ContentScales.fit, 1.0F, composer, 384, 0);
                            // end(true) closes the QR box node, and end(false) closes the
                            // bitmap-present group.
                            composer.end(true);
                            composer.end(false);
                        }
                        String urlLabel = ResourceHelpers.stringResource(R.string.wifi_share_url_label, composer);
                        TextStyleSpec labelStyle = AppTheme.typography(composer).bodySmall;
                        // The URL label uses the onSurface color at 60% alpha.
                        long labelColor = Colors.withAlpha(0.6F, AppTheme.colors(composer).onSurface);
                        TextLabel.text(urlLabel, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), labelColor, 0L, null, null, 0L, new TextAlignment(3),
                                0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65016);
                        // The URL box fills the width, is clipped to radius 8, and gets a border
                        // in primary at 50% alpha.
                        UiModifier clippedUrl = Graphics.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), Shapes.rounded(8.0F));
                        long borderColor = Colors.withAlpha(0.5F, AppTheme.colors(composer).primary);
                        RoundedShape borderShape = Shapes.rounded(8.0F);
                        SolidPaint borderPaint = new SolidPaint(borderColor);
                        UiModifier borderedUrl = clippedUrl.then(new BorderModifierNodeElement(borderPaint, borderShape));
                        // The copy action is rebuilt when the context, the URL or onCopy changes.
                        boolean copyChanged = composer.changedInstance(context) | composer.changed(url) | composer.changed(onCopy);
                        Object copyAction = composer.rememberedValue();
                        if (copyChanged || copyAction == empty) {
                            copyAction = new CopyLambda(context, url, onCopy);
                            composer.updateRememberedValue(copyAction);
                        }
                        // Because clickable comes before the padding in the chain, the 16
                        // horizontal and 12 vertical padding lies inside the tappable area, so the
                        // whole box responds to taps.
                        UiModifier urlBoxModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable$default(borderedUrl, null,
                                (Action) copyAction, 7), 16.0F, 12.0F);
                        BoxPolicy urlBoxPolicy = BoxLayout.boxMeasurePolicy(center, false);
                        int urlBoxKeyHash = composer.compoundKeyHash;
                        LocalMap urlBoxLocals = composer.currentLocalMap();
                        UiModifier urlBoxNodeModifier = PaintBrush.materializeModifier(composer, urlBoxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(composer, setMeasurePolicy, urlBoxPolicy);
                        ComposeOps.set(composer, setLocalMap, urlBoxLocals);
                        if (composer.inserting || !Widgets.areEqual(composer.rememberedValue(), urlBoxKeyHash)) {
                            NodeUpdates.setCompositeKeyHash(urlBoxKeyHash, composer, urlBoxKeyHash, setKeyHash);
                        }
                        ComposeOps.set(composer, setModifier, urlBoxNodeModifier);
                        // The row inside the URL box fills the width and centers vertically.
                        UiModifier urlRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                        RowPolicy urlRowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                        int urlRowKeyHash = composer.compoundKeyHash;
                        LocalMap urlRowLocals = composer.currentLocalMap();
                        UiModifier urlRowNodeModifier = PaintBrush.materializeModifier(composer, urlRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(composer, setMeasurePolicy, urlRowPolicy);
                        ComposeOps.set(composer, setLocalMap, urlRowLocals);
                        if (composer.inserting || !Widgets.areEqual(composer.rememberedValue(), urlRowKeyHash)) {
                            NodeUpdates.setCompositeKeyHash(urlRowKeyHash, composer, urlRowKeyHash, setKeyHash);
                        }
                        ComposeOps.set(composer, setModifier, urlRowNodeModifier);
                        long urlFontSize = ComposeOps.sp(15);
                        long urlColor = AppTheme.colors(composer).primary;
                        // Weighting lets the URL take the width left after the 8 spacer and the 18
                        // icon. It is drawn at 15 sp in a monospace font and the primary color.
                        TextLabel.text(url, RowWeights.weighted(), urlColor, urlFontSize, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130992);
                        ComposeUtils.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(8.0F));
                        // The copy icon is built once and stored in a static field, following the
                        // same pattern as the file icon.
                        VectorImage copyIcon = UiResources.contentCopyIcon;
                        if (copyIcon == null) {
                            VectorBuilder iconBuilder = new VectorBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = VectorConstants.defaultFillType;
                            SolidPaint iconFill = new SolidPaint(Colors.BLACK);
                            PathBuilder pathBuilder = new PathBuilder(24);
                            pathBuilder.moveTo(16.0F, 1.0F);
                            pathBuilder.lineTo(4.0F, 1.0F);
                            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(14.0F);
                            pathBuilder.horizontalLineToRelative(2.0F);
                            pathBuilder.lineTo(4.0F, 3.0F);
                            pathBuilder.horizontalLineToRelative(12.0F);
                            pathBuilder.lineTo(16.0F, 1.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0F, 5.0F);
                            pathBuilder.lineTo(8.0F, 5.0F);
                            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(14.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(11.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.lineTo(21.0F, 7.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(19.0F, 21.0F);
                            pathBuilder.lineTo(8.0F, 21.0F);
                            pathBuilder.lineTo(8.0F, 7.0F);
                            pathBuilder.horizontalLineToRelative(11.0F);
                            pathBuilder.verticalLineToRelative(14.0F);
                            pathBuilder.close();
                            VectorBuilder.addPath(iconBuilder, (ArrayList) pathBuilder.nodes, iconFill);
                            copyIcon = iconBuilder.build();
                            UiResources.contentCopyIcon = copyIcon;
                        }
                        String copyDescription = ResourceHelpers.stringResource(R.string.wifi_share_tap_to_copy, composer);
                        long copyTint = AppTheme.colors(composer).primary;
                        IconView.icon(copyIcon, copyDescription, androidx.compose.foundation.layout.SizeKt.size(companion, 18.0F), copyTint, composer, 384, 0);
                        // Closes the URL row node and then the URL box node, in that order.
                        composer.end(true);
                        composer.end(true);
                        // The tap hint reuses the copy description string, in labelSmall at 45%
                        // alpha.
                        String tapHint = ResourceHelpers.stringResource(R.string.wifi_share_tap_to_copy, composer);
                        TextStyleSpec tapHintStyle = AppTheme.typography(composer).labelSmall;
                        TextLabel.text(tapHint, null, Colors.withAlpha(0.45F, AppTheme.colors(composer).onSurface), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, tapHintStyle,
                                composer, 0, 0, 65530);
                        // The button row keeps an 8 gap and top alignment, with no modifier of its
                        // own.
                        RowPolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(8.0F), Alignments.top, composer, 6);
                        int buttonRowKeyHash = composer.compoundKeyHash;
                        LocalMap buttonRowLocals = composer.currentLocalMap();
                        UiModifier buttonRowNodeModifier = PaintBrush.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeOps.set(composer, setMeasurePolicy, buttonRowPolicy);
                        ComposeOps.set(composer, setLocalMap, buttonRowLocals);
                        if (composer.inserting || !Widgets.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                            NodeUpdates.setCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                        }
                        ComposeOps.set(composer, setModifier, buttonRowNodeModifier);
                        // The share action is rebuilt when the URL or the context changes.
                        boolean shareChanged = composer.changed(url) | composer.changedInstance(context);
                        Object shareAction = composer.rememberedValue();
                        if (shareChanged || shareAction == empty) {
                            shareAction = new PairLambda(8, url, context);
                            composer.updateRememberedValue(shareAction);
                        }
                        // Both buttons are weighted, so they split the row width equally.
                        Widgets.outlinedButton((Action) shareAction, RowWeights.weighted(), false, Shapes.rounded(24.0F), null, null, null, PaintBrush.shareButtonContent, composer, 805306368, 500);
                        UiModifier stopModifier = RowWeights.weighted();
                        RoundedShape stopShape = Shapes.rounded(24.0F);
                        ContentPadding defaultPadding = ButtonStyles.contentPadding;
                        // The stop Action is passed directly rather than remembered, and the
                        // button uses the error-container colors.
                        Widgets.button(onStop, stopModifier, false, stopShape, ButtonStyles.colors(AppTheme.colors(composer).errorContainer, AppTheme.colors(composer).onErrorContainer, composer), null, null, null, PaintBrush.stopButtonContent, composer,
                                805306368, 484);
                        // Closes the button row node and then the card column node.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Skips the whole card when nothing changed.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast does nothing at run time and the same
        // Throwable object is thrown, whether it is checked or not.
        throw (T) thrown;
    }
}
