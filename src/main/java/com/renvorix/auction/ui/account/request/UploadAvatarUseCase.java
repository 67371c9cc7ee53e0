/*
 * Uploads an avatar image. UploadAvatarParams holds a File, and createFlowable passes it to
 * AccountRepository.uploadFile. The resulting Single emits whatever String the repository
 * produces. The executor and scheduler provider go to the BaseFlowableCall constructor.
 */
package com.renvorix.auction.ui.account.request;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.account.data.AccountRepository;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

@PageTrack
public class UploadAvatarUseCase extends BaseFlowableCall<UploadAvatarUseCase.UploadAvatarParams, String> {

    private final AccountRepository repository;

    @Inject
    public UploadAvatarUseCase(@NonNull TaskExecutor threadExecutor, @NonNull SchedulerProvider postExecutionThread,
                               @NonNull AccountRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<String> createFlowable(UploadAvatarParams params) {
        // The File is handed over without checks, and it is null if setAvatarFile was never
        // called.
        return this.repository.uploadFile(params.getAvatarFile());
    }

    public static final class UploadAvatarParams {
        private File avatarFile;

        public File getAvatarFile() {
            return avatarFile;
        }

        public void setAvatarFile(File avatarFile) {
            this.avatarFile = avatarFile;
        }
    }
}
