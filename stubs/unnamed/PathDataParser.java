// Stand-in for androidx.compose.ui.graphics.vector.PathParser: turns an android:pathData string
// into path commands. The tokenising is androidx.core's PathParser; each of its nodes, which may
// carry several argument groups, is split into one command per group.
package unnamed;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PathDataParser {

    public static List parse(PathDataParser parser, String pathData) {
        ArrayList nodes = new ArrayList();
        PathParser.PathDataNode[] parsed = PathParser.createNodesFromPathData(pathData);
        if (parsed == null) {
            return nodes;
        }
        for (PathParser.PathDataNode node : parsed) {
            char command = node.getType();
            float[] params = node.getParams();
            int arity = arity(command);
            if (arity == 0) {
                nodes.add(command == 'Z' || command == 'z' ? PathNodes.close : new PathCommand(command, new float[0]));
                continue;
            }
            for (int start = 0; start + arity <= params.length; start += arity) {
                // Extra coordinate pairs after a move are line-tos, as SVG specifies.
                char groupCommand = start > 0 && command == 'M' ? 'L' : start > 0 && command == 'm' ? 'l' : command;
                nodes.add(new PathCommand(groupCommand, Arrays.copyOfRange(params, start, start + arity)));
            }
        }
        return nodes;
    }

    private static int arity(char command) {
        switch (Character.toUpperCase(command)) {
            case 'M':
            case 'L':
            case 'T':
                return 2;
            case 'H':
            case 'V':
                return 1;
            case 'C':
                return 6;
            case 'S':
            case 'Q':
                return 4;
            case 'A':
                return 7;
            default:
                return 0;
        }
    }
}
