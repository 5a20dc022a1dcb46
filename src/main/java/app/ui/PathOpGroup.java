/*
 * Builds one Path from a group of child path providers according to the operator's type, either by
 * concatenating the children or by merging them with a Path.Op boolean operation. takeChildren
 * fills the group from the shape list it sits in. getPath then rebuilds resultPath from those
 * children on every call, reusing the same Path objects rather than allocating new ones. Children
 * that are TransformedGroups contribute each of their own paths after that group's matrix is
 * applied.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathOpGroup implements PathProvider, PathContainer {
    public final ArrayList children;
    public final PathOperator operator;
    public final Path resultPath;
    public final Path scratchPath;
    public final Path workPath;

    public PathOpGroup(PathOperator pathOperator) {
        // Throws NullPointerException at once when no operator is given.
        pathOperator.getClass();
        this.operator = pathOperator;
        this.scratchPath = new Path();
        this.workPath = new Path();
        this.resultPath = new Path();
        this.children = new ArrayList();
    }

    @Override
    public final void addPaths(List list, List list2) {
        for (int i = 0; i < this.children.size(); i++) {
            ((PathProvider) this.children.get(i)).addPaths(list, list2);
        }
    }

    /**
     * Puts the first child's path in scratchPath and adds every later child's path, from last to
     * second, into workPath, then stores scratchPath op workPath in resultPath. With children A, B
     * and C, UNION covers all three, while REVERSE_DIFFERENCE gives B plus C with A cut away. At
     * least one child is needed, because get(0) on an empty list throws.
     */
    public final void combine(Path.Op op) {
        // Both working paths are reset so that paths from an earlier call do not leak into this
        // one.
        this.workPath.reset();
        this.scratchPath.reset();
        ArrayList arrayList = this.children;
        for (int size = arrayList.size() - 1; size >= 1; size--) {
            PathProvider pathProvider = (PathProvider) arrayList.get(size);
            Path path = this.workPath;
            if (pathProvider instanceof TransformedGroup) {
                TransformedGroup transformedGroup = (TransformedGroup) pathProvider;
                ArrayList children = (ArrayList) transformedGroup.getChildren();
                for (int size2 = children.size() - 1; size2 >= 0; size2--) {
                    Path path2 = ((PathProvider) children.get(size2)).getPath();
                    MatrixHolder matrixHolder = transformedGroup.transform;
                    Matrix matrix;
                    // Without a transform holder, the group's own matrix is reset to identity, so
                    // the path stays where it is.
                    if (matrixHolder != null) {
                        matrix = matrixHolder.getMatrix();
                    } else {
                        matrix = transformedGroup.matrix;
                        matrix.reset();
                    }
                    // Path.transform changes the returned child path in place before it is
                    // appended.
                    path2.transform(matrix);
                    path.addPath(path2);
                }
            } else {
                path.addPath(pathProvider.getPath());
            }
        }
        Path path3 = this.scratchPath;
        PathProvider pathProvider2 = (PathProvider) arrayList.get(0);
        if (pathProvider2 instanceof TransformedGroup) {
            TransformedGroup transformedGroup2 = (TransformedGroup) pathProvider2;
            List children2 = transformedGroup2.getChildren();
            for (int i = 0; i < ((ArrayList) children2).size(); i++) {
                Path path4 = ((PathProvider) ((ArrayList) children2).get(i)).getPath();
                MatrixHolder matrixHolder2 = transformedGroup2.transform;
                Matrix matrix2;
                if (matrixHolder2 != null) {
                    matrix2 = matrixHolder2.getMatrix();
                } else {
                    matrix2 = transformedGroup2.matrix;
                    matrix2.reset();
                }
                path4.transform(matrix2);
                path3.addPath(path4);
            }
        } else {
            // A plain first child is copied with set, which replaces whatever scratchPath held.
            path3.set(pathProvider2.getPath());
        }
        this.resultPath.op(path3, this.workPath, op);
    }

    /**
     * Maps the operator type to an outcome: 1 concatenates all child paths, 2 unions, 3
     * reverse-differences, 4 intersects and 5 XORs. Any other type past the zero check returns an
     * empty path, and so does an operator flagged isEmpty. Callers always get the same resultPath
     * object, which the next call overwrites.
     */
    @Override
    public final Path getPath() {
        Object obj;
        this.resultPath.reset();
        PathOperator pathOperator = this.operator;
        if (pathOperator.isEmpty) {
            return this.resultPath;
        }
        int i = pathOperator.type;
        if (i == 0) {
            throw null;
        }
        // Subtracting one sends type 1 to the concatenation branch; for example, type 4 gives i2 =
        // 3, which is the INTERSECT case.
        int i2 = i - 1;
        if (i2 == 0) {
            int i3 = 0;
            while (true) {
                obj = this.children;
                if (i3 >= ((ArrayList) obj).size()) {
                    break;
                }
                this.resultPath.addPath(((PathProvider) ((ArrayList) obj).get(i3)).getPath());
                i3++;
            }
        } else if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        combine(Path.Op.XOR);
                    }
                    return this.resultPath;
                }
                combine(Path.Op.INTERSECT);
                return this.resultPath;
            }
            combine(Path.Op.REVERSE_DIFFERENCE);
            return this.resultPath;
        } else {
            combine(Path.Op.UNION);
            return this.resultPath;
        }
        return this.resultPath;
    }

    /**
     * First rewinds the iterator past this group's own entry. It then moves every earlier
     * PathProvider into children and removes it from the list, so each provider is owned by only
     * one group. Providers are appended nearest first, in reverse list order, and that order
     * decides which child combine treats as index 0.
     */
    @Override
    public final void takeChildren(ListIterator listIterator) {
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            MatcherGroup matcherGroup = (MatcherGroup) listIterator.previous();
            if (matcherGroup instanceof PathProvider) {
                this.children.add((PathProvider) matcherGroup);
                listIterator.remove();
            }
        }
    }
}
