/*
 * Factory lambda whose behaviour is chosen by the type given at construction. Type 0 returns the
 * value field of the ValueHolder given as second argument and ignores the first. Any other type
 * looks up ReplyRepository, CommunityConfigRepository, TranslationRepository and OctopusEvents
 * from the first argument by Kotlin class and builds a SendReplyUseCase from them.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository;
import com.dalnoren.sdk.domain.repository.ReplyRepository;
import com.dalnoren.sdk.domain.repository.TranslationRepository;
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ReplyUseCaseFactory implements Function2 {
    public final int type;

    public ReplyUseCaseFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0:
                qnj RecenterButton = (qnj) first;
                return ((ValueHolder) second).value;
            default:
                ComposerScope viewModel = (ComposerScope) first;
                ComposerTarget it = (ComposerTarget) second;
                viewModel.getClass();
                it.getClass();
                // Each get call passes null as its second argument, and every invoke constructs a
                // new SendReplyUseCase.
                return new SendReplyUseCase((ReplyRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ReplyRepository.class), null), (CommunityConfigRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CommunityConfigRepository.class), null), (TranslationRepository) viewModel.get(Reflection.getOrCreateKotlinClass(TranslationRepository.class), null), (OctopusEvents) viewModel.get(Reflection.getOrCreateKotlinClass(OctopusEvents.class), null));
        }
    }
}
