/*
 * Builds the animation frames of one layer, either from a JSONObject or from a structured
 * LayerData. Both constructors walk the frames in order. For each frame they fill a FrameData with
 * alpha, a width/height pair, a 3x3 Matrix built from an affine a/b/c/d/tx/ty transform, an
 * optional clip path, and a list of ShapeItem entries, each with a type code, an argument map, a
 * style and its own matrix. A frame whose first shape has type 4 takes over the previous frame's
 * shape list, so frames have to be built in sequence. Missing values fall back to identity
 * transforms, zero sizes and zero alpha.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动画图层数据
 *
 * 从 JSON 或结构化数据中解析出图片键、遮罩键以及每一帧的尺寸、变换与图形
 *
 */
public final class AnimatedLayer {
    /**
     * In the JSON constructor this comes from optString, which returns a non-null result even when
     * the key is absent; the LayerData constructor copies the field as is.
     */
    public final String imageKey;
    public final String matteKey;
    /**
     * FrameData entries in source order. The JSON path wraps them with ListUtils.unmodifiable. The
     * LayerData path stores the ArrayList itself, or EmptyLists.EMPTY when there are no layers.
     */
    public final List frames;

    /**
     * Entries of the "frames" array that are not JSON objects are skipped, so the frame count can
     * be lower than the array length. A missing "frames" array leaves the frames empty.
     */
    public AnimatedLayer(JSONObject json) throws JSONException {
        this.imageKey = json.optString("imageKey");
        this.matteKey = json.optString("matteKey");
        ArrayList frameList = new ArrayList();
        JSONArray framesArray = json.optJSONArray("frames");
        if (framesArray != null) {
            int length = framesArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject frameJson = framesArray.optJSONObject(i);
                if (frameJson != null) {
                    FrameData frameData = new FrameData();
                    // Defaults are set before any key is read: a zero size, an identity matrix (a
                    // new Matrix starts as identity) and the shared empty list. The empty list
                    // lets the isEmpty check further down work even when there is no "shapes"
                    // array.
                    frameData.size = new DoublePair(0.0d, 0.0d);
                    Matrix matrix = new Matrix();
                    frameData.transform = matrix;
                    frameData.shapes = EmptyLists.EMPTY;
                    // Falls back to 0.0 when "alpha" is absent or not numeric.
                    frameData.alpha = frameJson.optDouble("alpha", 0.0d);
                    JSONObject layoutJson = frameJson.optJSONObject("layout");
                    if (layoutJson != null) {
                        layoutJson.optDouble("x", 0.0d);
                        layoutJson.optDouble("y", 0.0d);
                        double width = layoutJson.optDouble("width", 0.0d);
                        double height = layoutJson.optDouble("height", 0.0d);
                        // Only width and height are kept. For example, {"width":120,"height":80}
                        // gives the pair (120.0, 80.0).
                        frameData.size = new DoublePair(width, height);
                    }
                    JSONObject transformJson = frameJson.optJSONObject("transform");
                    if (transformJson != null) {
                        // The keys follow the affine form x' = a·x + c·y + tx and y' = b·x + d·y +
                        // ty. a and d default to 1 and the rest default to 0, so a missing key
                        // leaves that part of the identity in place.
                        double scaleX = transformJson.optDouble("a", 1.0d);
                        double skewY = transformJson.optDouble("b", 0.0d);
                        double skewX = transformJson.optDouble("c", 0.0d);
                        double scaleY = transformJson.optDouble("d", 1.0d);
                        double translateX = transformJson.optDouble("tx", 0.0d);
                        // setValues takes a row-major 3x3 array. Row one is a, c, tx; row two is
                        // b, d, ty; the last row stays 0, 0, 1. For example, a=2, d=2, tx=10 maps
                        // the point (1,1) to (12,2).
                        matrix.setValues(new float[]{(float) scaleX, (float) skewX, (float) translateX, (float) skewY, (float) scaleY, (float) transformJson.optDouble("ty", 0.0d), 0.0f, 0.0f, 1.0f});
                    }
                    String clipPath = frameJson.optString("clipPath");
                    // An empty "clipPath" string counts as absent and leaves clipPath unset; a
                    // non-empty one is wrapped in a DiskCache.
                    if (clipPath != null && clipPath.length() > 0) {
                        frameData.clipPath = new DiskCache(clipPath);
                    }
                    JSONArray shapesArray = frameJson.optJSONArray("shapes");
                    if (shapesArray != null) {
                        ArrayList shapeList = new ArrayList();
                        int shapeCount = shapesArray.length();
                        // Shape entries that are not JSON objects are skipped.
                        for (int j = 0; j < shapeCount; j++) {
                            JSONObject shapeJson = shapesArray.optJSONObject(j);
                            if (shapeJson != null) {
                                ShapeItem shapeItem = new ShapeItem();
                                // The type code defaults to 1. The "type" string is matched
                                // without regard to case: shape gives 1, rect 2, ellipse 3 and
                                // keep 4, and any other text keeps 1.
                                shapeItem.type = 1;
                                String type = shapeJson.optString("type");
                                if (type != null) {
                                    if (type.equalsIgnoreCase("shape")) {
                                        shapeItem.type = 1;
                                    } else if (type.equalsIgnoreCase("rect")) {
                                        shapeItem.type = 2;
                                    } else if (type.equalsIgnoreCase("ellipse")) {
                                        shapeItem.type = 3;
                                    } else if (type.equalsIgnoreCase("keep")) {
                                        shapeItem.type = 4;
                                    }
                                }
                                // Every value under "args" is copied as is, including strings,
                                // numbers and nested JSON. A JSON null arrives as JSONObject.NULL,
                                // which is not null and so is copied too. Without an "args"
                                // object, shapeItem.args is never assigned.
                                HashMap args = new HashMap();
                                JSONObject argsJson = shapeJson.optJSONObject("args");
                                if (argsJson != null) {
                                    Iterator<String> keys = argsJson.keys();
                                    keys.getClass();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        Object value = argsJson.get(key);
                                        if (value != null) {
                                            args.put(key, value);
                                        }
                                    }
                                    shapeItem.args = args;
                                }
                                JSONObject stylesJson = shapeJson.optJSONObject("styles");
                                if (stylesJson != null) {
                                    StyleData styleData = new StyleData();
                                    JSONArray fillArray = stylesJson.optJSONArray("fill");
                                    // A colour is built only from an array of exactly four entries
                                    // in r, g, b, a order; any other length leaves fill
                                    // unassigned.
                                    if (fillArray != null && fillArray.length() == 4) {
                                        float colorScale = ShapeItem.colorScale(fillArray);
                                        // An alpha of at most 1 is treated as a fraction and
                                        // multiplied by 255; larger values are used directly. For
                                        // example, 0.5 gives (int) 127.5 = 127, while 200 stays
                                        // 200. Red, green and blue are multiplied by
                                        // ShapeItem.colorScale of the same array, and each product
                                        // is truncated to int before Color.argb.
                                        float alphaScale = fillArray.optDouble(3) <= 1.0d ? 255.0f : 1.0f;
                                        styleData.fill = Color.argb((int) (alphaScale * fillArray.optDouble(3)), (int) (fillArray.optDouble(0) * colorScale), (int) (fillArray.optDouble(1) * colorScale), (int) (fillArray.optDouble(2) * colorScale));
                                    }
                                    JSONArray strokeArray = stylesJson.optJSONArray("stroke");
                                    if (strokeArray != null && strokeArray.length() == 4) {
                                        float strokeScale = ShapeItem.colorScale(strokeArray);
                                        // Stroke follows the same four-entry and alpha rules as
                                        // fill, with the alpha scale written inline.
                                        styleData.stroke = Color.argb((int) ((strokeArray.optDouble(3) <= 1.0d ? 255.0f : 1.0f) * strokeArray.optDouble(3)), (int) (strokeArray.optDouble(0) * strokeScale), (int) (strokeArray.optDouble(1) * strokeScale), (int) (strokeArray.optDouble(2) * strokeScale));
                                    }
                                    // strokeWidth defaults to 0. lineCap and lineJoin are kept as
                                    // strings that default to "butt" and "miter". miterLimit is
                                    // read as an int with fallback 0.
                                    styleData.strokeWidth = (float) stylesJson.optDouble("strokeWidth", 0.0d);
                                    String lineCap = stylesJson.optString("lineCap", "butt");
                                    lineCap.getClass();
                                    styleData.lineCap = lineCap;
                                    String lineJoin = stylesJson.optString("lineJoin", "miter");
                                    lineJoin.getClass();
                                    styleData.lineJoin = lineJoin;
                                    styleData.miterLimit = stylesJson.optInt("miterLimit", 0);
                                    JSONArray lineDashArray = stylesJson.optJSONArray("lineDash");
                                    if (lineDashArray != null) {
                                        // The dash array gets the same length as "lineDash", and
                                        // non-numeric entries become 0.
                                        styleData.lineDash = new float[lineDashArray.length()];
                                        int dashCount = lineDashArray.length();
                                        for (int k = 0; k < dashCount; k++) {
                                            styleData.lineDash[k] = (float) lineDashArray.optDouble(k, 0.0d);
                                        }
                                    }
                                    shapeItem.styles = styleData;
                                }
                                JSONObject shapeTransformJson = shapeJson.optJSONObject("transform");
                                // Uses the same a/b/c/d/tx/ty mapping as the frame matrix. When
                                // the shape has no "transform", shapeItem.transform stays unset
                                // instead of being an identity matrix.
                                if (shapeTransformJson != null) {
                                    Matrix shapeMatrix = new Matrix();
                                    double scaleX = shapeTransformJson.optDouble("a", 1.0d);
                                    double skewY = shapeTransformJson.optDouble("b", 0.0d);
                                    double skewX = shapeTransformJson.optDouble("c", 0.0d);
                                    double scaleY = shapeTransformJson.optDouble("d", 1.0d);
                                    double translateX = shapeTransformJson.optDouble("tx", 0.0d);
                                    shapeMatrix.setValues(new float[]{(float) scaleX, (float) skewX, (float) translateX, (float) skewY, (float) scaleY, (float) shapeTransformJson.optDouble("ty", 0.0d), 0.0f, 0.0f, 1.0f});
                                    shapeItem.transform = shapeMatrix;
                                }
                                shapeList.add(shapeItem);
                            }
                        }
                        // Shapes are wrapped read-only only when a "shapes" array was present;
                        // otherwise the frame keeps EmptyLists.EMPTY.
                        frameData.shapes = ListUtils.unmodifiable(shapeList);
                    }
                    // Only the first shape decides reuse. When it has type 4 and an earlier frame
                    // exists, this frame's whole list, including its other shapes, is replaced by
                    // a reference to the previous frame's list. A run of such frames therefore
                    // shares one list: for frames [A, keep, keep], frames two and three both hold
                    // A's list. The first frame has no predecessor, so its own list is kept.
                    if (!frameData.shapes.isEmpty()) {
                        List<ShapeItem> shapes = frameData.shapes;
                        shapes.getClass();
                        if (shapes.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // "keep" 类型沿用上一帧的图形
                        if (shapes.get(0).type == 4 && frameList.size() > 0) {
                            if (frameList.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            List previousShapes = ((FrameData) frameList.get(frameList.size() - 1)).shapes;
                            previousShapes.getClass();
                            frameData.shapes = previousShapes;
                        }
                    }
                    // Every object entry is appended even when it has no shapes, so each parsed
                    // frame object yields exactly one FrameData.
                    frameList.add(frameData);
                }
            }
        }
        this.frames = ListUtils.unmodifiable(frameList);
    }

    /**
     * Builds the same frames from typed fields, replacing each null Float with the default the
     * JSON path uses. A null layers list leaves frames as EmptyLists.EMPTY; otherwise the list is
     * given the count from CollectionUtils.sizeOf as its initial capacity.
     */
    public AnimatedLayer(LayerData layerData) {
        this.imageKey = layerData.imageKey;
        this.matteKey = layerData.matteKey;
        List layers = layerData.layers;
        List result = EmptyLists.EMPTY;
        if (layers != null) {
            int frameCount = CollectionUtils.sizeOf(layers);
            ArrayList frameList = new ArrayList(frameCount);
            Iterator frameIterator = layers.iterator();
            // Holds the last appended frame for type 4 reuse. It starts as null, so the first
            // frame never takes over another frame's shapes.
            FrameData previousFrame = null;
            while (frameIterator.hasNext()) {
                LayerFrame layerFrame = (LayerFrame) frameIterator.next();
                // Calling getClass() on each element throws NullPointerException as soon as the
                // list contains a null entry.
                layerFrame.getClass();
                FrameData frameData = new FrameData();
                frameData.size = new DoublePair(0.0d, 0.0d);
                Matrix matrix = new Matrix();
                frameData.transform = matrix;
                frameData.shapes = EmptyLists.EMPTY;
                Float frameAlpha = layerFrame.alpha;
                // A null alpha becomes 0.
                frameData.alpha = frameAlpha != null ? frameAlpha.floatValue() : 0.0f;
                SizeElement sizeElement = layerFrame.layout;
                if (sizeElement != null) {
                    Float widthValue = sizeElement.width;
                    // A missing width or height becomes 0, and the float is widened to double for
                    // DoublePair.
                    double width = widthValue != null ? widthValue.floatValue() : 0.0f;
                    Float heightValue = sizeElement.height;
                    double height = heightValue != null ? heightValue.floatValue() : 0.0f;
                    frameData.size = new DoublePair(width, height);
                }
                TransformData transformData = layerFrame.transform;
                // Uses the same row-major mapping as the JSON path; a null scale defaults to 1 and
                // every other null entry defaults to 0.
                if (transformData != null) {
                    Float scaleXValue = transformData.scaleX;
                    float scaleX = scaleXValue != null ? scaleXValue.floatValue() : 1.0f;
                    Float skewYValue = transformData.skewY;
                    float skewY = skewYValue != null ? skewYValue.floatValue() : 0.0f;
                    Float skewXValue = transformData.skewX;
                    float skewX = skewXValue != null ? skewXValue.floatValue() : 0.0f;
                    Float scaleYValue = transformData.scaleY;
                    float scaleY = scaleYValue != null ? scaleYValue.floatValue() : 1.0f;
                    Float translateXValue = transformData.translateX;
                    float translateX = translateXValue != null ? translateXValue.floatValue() : 0.0f;
                    Float translateYValue = transformData.translateY;
                    matrix.setValues(new float[]{scaleX, skewX, translateX, skewY, scaleY, translateYValue != null ? translateYValue.floatValue() : 0.0f, 0.0f, 0.0f, 1.0f});
                }
                String clipPath = layerFrame.clipPath;
                if (clipPath != null) {
                    // An empty string is turned into null, so, as in the JSON path, only a
                    // non-empty clip path creates a DiskCache.
                    if (clipPath.length() <= 0) {
                        clipPath = null;
                    }
                    if (clipPath != null) {
                        frameData.clipPath = new DiskCache(clipPath);
                    }
                }
                List shapeElements = layerFrame.shapes;
                // shapes must not be null here, since getClass() would throw; layers, by contrast,
                // may be null.
                shapeElements.getClass();
                int shapeCount = CollectionUtils.sizeOf(shapeElements);
                ArrayList shapeList = new ArrayList(shapeCount);
                Iterator shapeIterator = shapeElements.iterator();
                while (shapeIterator.hasNext()) {
                    ShapeElement shapeElement = (ShapeElement) shapeIterator.next();
                    shapeElement.getClass();
                    ShapeItem shapeItem = new ShapeItem();
                    shapeItem.type = 1;
                    ShapeType shapeType = shapeElement.type;
                    if (shapeType != null) {
                        // ShapeType is mapped by ordinal: 0 gives 1, 1 gives 2, 2 gives 3 and 3
                        // gives 4. Any further ordinal throws UnknownEnumException, and a null
                        // type keeps 1.
                        int ordinal = shapeType.ordinal();
                        if (ordinal == 0) {
                            shapeItem.type = 1;
                        } else if (ordinal == 1) {
                            shapeItem.type = 2;
                        } else if (ordinal == 2) {
                            shapeItem.type = 3;
                        } else {
                            if (ordinal != 3) {
                                throw new UnknownEnumException(6);
                            }
                            shapeItem.type = 4;
                        }
                    }
                    // The zero fallback for missing coordinates. A non-null cornerRadius later
                    // overwrites this same variable, which works because the rect block is the
                    // last to read it.
                    Float defaultValue = Float.valueOf(0.0f);
                    HashMap args = new HashMap();
                    PathElementData pathElementData = shapeElement.path;
                    // A path adds only "d". An ellipse adds x, y, radiusX and radiusY, and a rect
                    // adds x, y, width, height and cornerRadius. The blocks run in that order, so
                    // when a shape carries both an ellipse and a rect, the rect's x and y
                    // overwrite the ellipse's in the shared map.
                    if (pathElementData != null) {
                        String pathData = pathElementData.pathData;
                        if (pathData != null) {
                            args.put("d", pathData);
                        }
                    }
                    EllipseData ellipseData = shapeElement.ellipse;
                    if (ellipseData != null) {
                        Float x = ellipseData.x;
                        if (x == null) {
                            x = defaultValue;
                        }
                        args.put("x", x);
                        Float y = ellipseData.y;
                        if (y == null) {
                            y = defaultValue;
                        }
                        args.put("y", y);
                        Float radiusX = ellipseData.radiusX;
                        if (radiusX == null) {
                            radiusX = defaultValue;
                        }
                        args.put("radiusX", radiusX);
                        Float radiusY = ellipseData.radiusY;
                        if (radiusY == null) {
                            radiusY = defaultValue;
                        }
                        args.put("radiusY", radiusY);
                    }
                    RectData rectData = shapeElement.rect;
                    if (rectData != null) {
                        Float x = rectData.x;
                        if (x == null) {
                            x = defaultValue;
                        }
                        args.put("x", x);
                        Float y = rectData.y;
                        if (y == null) {
                            y = defaultValue;
                        }
                        args.put("y", y);
                        Float width = rectData.width;
                        if (width == null) {
                            width = defaultValue;
                        }
                        args.put("width", width);
                        Float height = rectData.height;
                        if (height == null) {
                            height = defaultValue;
                        }
                        args.put("height", height);
                        Float cornerRadius = rectData.cornerRadius;
                        if (cornerRadius != null) {
                            defaultValue = cornerRadius;
                        }
                        args.put("cornerRadius", defaultValue);
                    }
                    // Unlike the JSON path, args is always set here, possibly to an empty map.
                    shapeItem.args = args;
                    StyleElement styleElement = shapeElement.styles;
                    if (styleElement != null) {
                        StyleData styleData = new StyleData();
                        ColorData fillColor = styleElement.fill;
                        if (fillColor != null) {
                            Float fillAlpha = fillColor.alpha;
                            // Uses the same colour rule as the JSON path, with null channels read
                            // as 0. A null alpha becomes 0, which is at most 1 and so is scaled by
                            // 255, still giving 0. Alpha 0.25 gives (int) 63.75 = 63.
                            float colorScale = ShapeItem.colorScaleOf(fillColor);
                            float alphaScale = (fillAlpha != null ? fillAlpha.floatValue() : 0.0f) <= 1.0f ? 255.0f : 1.0f;
                            Float red = fillColor.red;
                            Float green = fillColor.green;
                            Float blue = fillColor.blue;
                            styleData.fill = Color.argb((int) ((fillAlpha != null ? fillAlpha.floatValue() : 0.0f) * alphaScale), (int) ((red != null ? red.floatValue() : 0.0f) * colorScale), (int) ((green != null ? green.floatValue() : 0.0f) * colorScale), (int) (colorScale * (blue != null ? blue.floatValue() : 0.0f)));
                        }
                        ColorData strokeColor = styleElement.stroke;
                        if (strokeColor != null) {
                            Float strokeAlpha = strokeColor.alpha;
                            // Stroke is built the same way as fill, with the alpha scale written
                            // inline.
                            float strokeScale = ShapeItem.colorScaleOf(strokeColor);
                            Float red = strokeColor.red;
                            Float green = strokeColor.green;
                            Float blue = strokeColor.blue;
                            styleData.stroke = Color.argb((int) (((strokeAlpha != null ? strokeAlpha.floatValue() : 0.0f) <= 1.0f ? 255.0f : 1.0f) * (strokeAlpha != null ? strokeAlpha.floatValue() : 0.0f)), (int) ((red != null ? red.floatValue() : 0.0f) * strokeScale), (int) ((green != null ? green.floatValue() : 0.0f) * strokeScale), (int) (strokeScale * (blue != null ? blue.floatValue() : 0.0f)));
                        }
                        Float strokeWidth = styleElement.strokeWidth;
                        styleData.strokeWidth = strokeWidth != null ? strokeWidth.floatValue() : 0.0f;
                        LineCapType lineCapType = styleElement.lineCap;
                        // Cap ordinals 0, 1 and 2 map to "butt", "round" and "square". A null cap
                        // or any other ordinal leaves lineCap as StyleData starts it, with no
                        // "butt" fallback as in the JSON path.
                        if (lineCapType != null) {
                            int lineCapOrdinal = lineCapType.ordinal();
                            if (lineCapOrdinal == 0) {
                                styleData.lineCap = "butt";
                            } else if (lineCapOrdinal == 1) {
                                styleData.lineCap = "round";
                            } else if (lineCapOrdinal == 2) {
                                styleData.lineCap = "square";
                            }
                        }
                        LineJoinStyle lineJoinStyle = styleElement.lineJoin;
                        // Join ordinals 0, 1 and 2 map to "miter", "round" and "bevel". Any other
                        // value leaves lineJoin unassigned.
                        if (lineJoinStyle != null) {
                            int lineJoinOrdinal = lineJoinStyle.ordinal();
                            if (lineJoinOrdinal == 0) {
                                styleData.lineJoin = "miter";
                            } else if (lineJoinOrdinal == 1) {
                                styleData.lineJoin = "round";
                            } else if (lineJoinOrdinal == 2) {
                                styleData.lineJoin = "bevel";
                            }
                        }
                        Float miterLimit = styleElement.miterLimit;
                        // The float is truncated toward zero, so 4.9 becomes 4.
                        styleData.miterLimit = (int) (miterLimit != null ? miterLimit.floatValue() : 0.0f);
                        // This path always makes exactly three dash slots. Each null among
                        // lineDash0 to lineDash2 leaves its slot at 0.
                        styleData.lineDash = new float[3];
                        Number dash0 = styleElement.lineDash0;
                        if (dash0 != null) {
                            float dashValue = dash0.floatValue();
                            styleData.lineDash[0] = dashValue;
                        }
                        Number dash1 = styleElement.lineDash1;
                        if (dash1 != null) {
                            float dashValue = dash1.floatValue();
                            styleData.lineDash[1] = dashValue;
                        }
                        Number dash2 = styleElement.lineDash2;
                        if (dash2 != null) {
                            float dashValue = dash2.floatValue();
                            styleData.lineDash[2] = dashValue;
                        }
                        shapeItem.styles = styleData;
                    }
                    TransformData shapeTransform = shapeElement.transform;
                    // Same mapping as the frame matrix; a null transform leaves
                    // shapeItem.transform unset.
                    if (shapeTransform != null) {
                        Matrix shapeMatrix = new Matrix();
                        Float scaleXValue = shapeTransform.scaleX;
                        float scaleX = scaleXValue != null ? scaleXValue.floatValue() : 1.0f;
                        Float skewYValue = shapeTransform.skewY;
                        float skewY = skewYValue != null ? skewYValue.floatValue() : 0.0f;
                        Float skewXValue = shapeTransform.skewX;
                        float skewX = skewXValue != null ? skewXValue.floatValue() : 0.0f;
                        Float scaleYValue = shapeTransform.scaleY;
                        float scaleY = scaleYValue != null ? scaleYValue.floatValue() : 1.0f;
                        Float translateXValue = shapeTransform.translateX;
                        float translateX = translateXValue != null ? translateXValue.floatValue() : 0.0f;
                        Float translateYValue = shapeTransform.translateY;
                        shapeMatrix.setValues(new float[]{scaleX, skewX, translateX, skewY, scaleY, translateYValue != null ? translateYValue.floatValue() : 0.0f, 0.0f, 0.0f, 1.0f});
                        shapeItem.transform = shapeMatrix;
                    }
                    shapeList.add(shapeItem);
                }
                // The ArrayList is stored itself here, not wrapped read-only as in the JSON path.
                frameData.shapes = shapeList;
                // As in the JSON path, only the first shape's type decides whether previousFrame's
                // list replaces this one. The list is shared, not copied.
                if (!frameData.shapes.isEmpty()) {
                    List<ShapeItem> frameShapes = frameData.shapes;
                    frameShapes.getClass();
                    if (frameShapes.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // "keep" 类型沿用上一帧的图形
                    if (frameShapes.get(0).type == 4 && previousFrame != null) {
                        List previousShapes = previousFrame.shapes;
                        previousShapes.getClass();
                        frameData.shapes = previousShapes;
                    }
                }
                frameList.add(frameData);
                // Updated after the append so the next frame sees this one, including a list that
                // this frame may itself have taken over.
                previousFrame = frameData;
            }
            result = frameList;
        }
        this.frames = result;
    }
}
