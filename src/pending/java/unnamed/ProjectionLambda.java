/*
 * Maps a ProjectionInput to ProjectionSupport.projector.project of its value; a null input fails
 * at getClass().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProjectionLambda implements Function1 {
    @Override
    public final java.lang.Object invoke(Object obj) {
        ProjectionInput projectionInput = (ProjectionInput) obj;
        projectionInput.getClass();
        Path2 path = ProjectionSupport.defaultPath;
        return ProjectionSupport.projector.project(projectionInput.value);
    }
}
