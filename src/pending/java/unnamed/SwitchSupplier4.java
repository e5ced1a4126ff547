package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier4 implements Function0 {
  public final int kind;
  public final Object target;

  public SwitchSupplier4(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    Object target = this.target;
    // Kind 0 reads the icon from an IconSource. Any other kind treats target as a JalriliaSport,
    // and a wrong type fails the cast.
    switch (kind) {
      case 0: return ((IconSource)target).getIcon();
      default: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf((JalriliaSport)target, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
  }
}
